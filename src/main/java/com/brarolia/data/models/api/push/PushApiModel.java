/*
 * Plain model with public fields, which Parceler reads and writes directly; Lombok adds getters
 * and setters as well.
 */
package com.brarolia.data.models.api.push;

import org.parceler.Parcel;

import lombok.Getter;
import lombok.Setter;

/** A push message: text, an external link or the entity it opens. */
@Getter
@Setter
@Parcel
public class PushApiModel {
    public String title;
    public String message;
    public String externalUrl;
    public PushAdditionalData additionalData;
}
