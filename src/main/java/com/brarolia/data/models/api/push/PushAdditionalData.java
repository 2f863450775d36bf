/*
 * Extra data carried by a push notification: an id, an entity type and a variant. It is
 * @Parcel-enabled so its wrapper can pass it through a Parcel.
 */
package com.brarolia.data.models.api.push;

import com.brarolia.utils.ViewUtils;

import org.parceler.Parcel;

@Parcel
public class PushAdditionalData {
    public String id;
    public String entity;
    public String variant;

    /**
     * True when ViewUtils.equalsString matches entity to "Match".
     */
    public boolean isEvent(){
        return ViewUtils.equalsString(entity,"Match");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    /**
     * Removes the last five characters of variant and appends "Js.json"; for example, "match.json"
     * gives "matchJs.json". A null variant, or one shorter than five characters, makes substring
     * throw; the exception is printed and the result is "defaultJs.json". A variant of exactly
     * five characters gives "Js.json".
     */
    public String getVariant() {
        String variant = null;
        try {
            variant = this.variant.substring(0, this.variant.length() - 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (variant == null) variant = "default";
        return variant + "Js.json";
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }
}
