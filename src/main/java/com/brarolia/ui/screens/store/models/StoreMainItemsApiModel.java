/*
 * Pairs a block type string with its ProductModel list; the fields are private, so only the Lombok
 * getters expose them.
 */
package com.brarolia.ui.screens.store.models;

import com.brarolia.ui.screens.store_product.models.ProductModel;

import java.util.ArrayList;

import lombok.Getter;

/** A product block of the shop's main page (e.g. hits, novelties). */
@Getter
public class StoreMainItemsApiModel {
    private String type;
    private ArrayList<ProductModel> list;
}
