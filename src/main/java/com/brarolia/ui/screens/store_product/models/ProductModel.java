/*
 * Full product record: all of ProductRelatedModel's fields plus a list of related products, made
 * parcelable, with Lombok accessors and an equals that includes the parent's fields.
 */
package com.brarolia.ui.screens.store_product.models;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.parceler.Parcel;

@Parcel
@Data
@EqualsAndHashCode(callSuper = true)
public class ProductModel extends ProductRelatedModel {

    public ArrayList<ProductRelatedModel> relatedProducts;

    public ProductModel() {
    }

    /**
     * A placeholder known only by its id, flagged as empty.
     */
    public ProductModel(long productId) {
        this.id = productId;
        this.empty = true;
    }

    public ProductModel(ArrayList<ProductRelatedModel> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

}
