/*
 * Post model wrapping a list of material models and reporting ALL_NEWS_POST as its type.
 */
package com.brarolia.ui.screens.main.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality and hash code use only materialModels, not inherited fields.
 */
@EqualsAndHashCode(callSuper = false)
@Getter
@Setter
public class AllNewsPM extends BasePostModel {
    private ArrayList<MaterialModel> materialModels;

    public AllNewsPM(ArrayList<MaterialModel> materialModels) {
        this.materialModels = materialModels;
    }

    /**
     * Passes the same list reference, so both instances share one list.
     */
    public static AllNewsPM newInstance(AllNewsPM model) {
        return new AllNewsPM(model.getMaterialModels());
    }

    @Override
    public int getPostType() {
        return PostId.ALL_NEWS_POST;
    }

}
