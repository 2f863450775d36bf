package com.brarolia.ui.screens.store_category.models;

import com.brarolia.ui.screens.store_product.models.ProductModel;

import java.util.ArrayList;

import lombok.Getter;

/** A page of products; last marks the final page. */
@Getter
public class StoreSubCatResponse {
    private ArrayList<ProductModel> list;
    private boolean last;
}
