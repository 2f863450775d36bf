/*
 * Carries one named group of products as a post of type PostId.STORE_MAIN_CAT, with the group name
 * kept in the inherited title.
 */
package com.brarolia.ui.screens.store.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.store_product.models.ProductModel;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;

/**
 * Lombok equality compares productModels and also calls the superclass equals and hashCode, so
 * inherited fields take part in the comparison.
 */
@EqualsAndHashCode(callSuper = true)
public class ShowcaseCategoriesPM extends BasePostModel {

    private ArrayList<ProductModel> productModels;

    public ShowcaseCategoriesPM() {
    }

    public ShowcaseCategoriesPM(String categoryName, ArrayList<ProductModel> productModels) {
        this.title = categoryName;
        this.productModels = productModels;
        // The id comes from the name's hashCode, so two groups with the same name get the same id;
        // a null name leaves the inherited id unchanged.
        if(categoryName != null) this.id = categoryName.hashCode();
    }

    public ArrayList<ProductModel> getProductModels() {
        return productModels;
    }

    public void setProductModels(ArrayList<ProductModel> productModels) {
        this.productModels = productModels;
    }

    @Override
    public int getPostType() {
        return PostId.STORE_MAIN_CAT;
    }
}
