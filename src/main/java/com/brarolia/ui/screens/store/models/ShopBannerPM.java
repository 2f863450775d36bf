/*
 * Wraps a list of material models as a post model whose type is PostId.STORE_SHOP_BANNER. The
 * no-arg constructor leaves the list null, so getMaterialModels can then return null.
 */
package com.brarolia.ui.screens.store.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.material.models.MaterialModel;

import java.util.ArrayList;

public class ShopBannerPM extends BasePostModel {

    private ArrayList<MaterialModel> materialModels;

    public ShopBannerPM(ArrayList<MaterialModel> materialModels) {
        this.materialModels = materialModels;
    }

    public ShopBannerPM() {
    }

    public ArrayList<MaterialModel> getMaterialModels() {
        return materialModels;
    }

    @Override
    public int getPostType() {
        return PostId.STORE_SHOP_BANNER;
    }
}
