/*
 * Header post that wraps a MaterialModel; its post id is copied from the material, and its post
 * type is STADION_HEADER_POST.
 */
package com.brarolia.ui.screens.stadium.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
public class StadionHeadPM extends BasePostModel {

    @Getter
    @Setter
    private MaterialModel materialModel;

    public StadionHeadPM(MaterialModel mainContent) {
        this.materialModel = mainContent;
        // With null content, the id is left as BasePostModel set it.
        if (mainContent != null) {
            id = mainContent.getId();
        }
    }

    @Override
    public int getPostType() {
        return PostId.STADION_HEADER_POST;
    }
}
