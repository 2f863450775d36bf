/*
 * Wraps a MaterialModel as a universal post, with a flag for whether images are shown, and reuses
 * the material's id as the post id.
 */
package com.brarolia.ui.screens.material.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = true)
@Getter
@Setter
public class UniversalPM extends BasePostModel {
    private MaterialModel materialModel;
    private boolean withImages = true;

    public UniversalPM() {
    }

    public UniversalPM(MaterialModel materialModel) {
        this.materialModel = materialModel;
        // A null model leaves id at its inherited value.
        if (materialModel != null) this.id = materialModel.getId();
    }

    public UniversalPM(MaterialModel materialModel, boolean withImages) {
        // Chains to the one-argument constructor so the id copy also happens here, then overrides
        // the default of true.
        this(materialModel);
        this.withImages = withImages;
    }

    @Override
    public int getPostType() {
        return PostId.UNIVERSAL_POST;
    }
}
