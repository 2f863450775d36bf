/*
 * Event holding one store product model; the no-arg constructor leaves it null, so getProductModel
 * then returns null.
 */
package com.brarolia.ui.screens.store.models.events;

import com.brarolia.ui.screens.store_product.models.ProductModel;

public class StoreProductEvent {

    private ProductModel productModel;

    public StoreProductEvent(ProductModel productModel) {

        this.productModel = productModel;
    }

    public StoreProductEvent() {
    }

    public ProductModel getProductModel() {
        return productModel;
    }
}
