/*
 * Gson-mapped holder whose "media" JSON array fills mediaList, with Lombok supplying accessors,
 * equals and hashCode.
 */
package com.brarolia.ui.screens.person.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class ExtendedEntities {

    @SerializedName("media")
    List<Media> mediaList;
}
