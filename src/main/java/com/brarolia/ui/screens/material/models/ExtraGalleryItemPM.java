/*
 * Post model for one gallery image, holding its URL and whether it is selected. Lombok generates
 * the getters, setters, equals and hashCode, and the equality methods include the base class.
 */
package com.brarolia.ui.screens.material.models;

import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
public class ExtraGalleryItemPM extends BasePostModel {
    private String imageUrl;
    private boolean selected;

    public ExtraGalleryItemPM(String imageUrl, boolean selected) {

        this.imageUrl = imageUrl;
        this.selected = selected;
    }

    @Override
    public int getPostType() {
        // The post type is the literal 0, not a PostId constant.
        return 0;
    }
}
