/*
 * Plain holder of a push item's id, entity and variant that can be passed through a Parcel; unlike
 * PushAdditionalData, getVariant returns the stored value unchanged.
 */
package com.brarolia.data.models.api.push;

import org.parceler.Parcel;

@Parcel
public class PushContent {

    public String id;
    public String entity;
    public String variant;

    /**
     * The wrapper's read uses this constructor and then assigns the three fields directly.
     */
    public PushContent() {
    }

    public PushContent(String id, String entity, String variant) {
        this.id = id;
        this.entity = entity;
        this.variant = variant;
    }

    public String getId() {
        return id;
    }

    public String getEntity() {
        return entity;
    }

    public String getVariant() {
        return variant;
    }

}
