/*
 * Wraps a ProductModel as a list post of type 205, the value ProductAdapter matches to create a
 * ProductInfoVH; equality ignores the parent's fields.
 */
package com.brarolia.ui.screens.store_product.models;

import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = false)
@Getter
@Setter
public class ProductPM extends BasePostModel {

    public static final int TYPE = 205;

    private ProductModel productModel;

    public ProductPM(ProductModel productModel) {
        this.productModel = productModel;
    }

    @Override
    public int getPostType() {
        return TYPE;
    }

}
