/*
 * Gson-mapped store page payload with categories, main items, news and shop banners under the JSON
 * keys shown. timeStamp has no SerializedName, so under Gson's default naming it maps by its field
 * name; Lombok adds accessors and toString.
 */
package com.brarolia.ui.screens.store.models;

import com.google.gson.annotations.SerializedName;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.store_category.models.StoreCategory;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class StorePageResponse {

    @Getter
    @Setter
    private long timeStamp;

    @SerializedName("categories")
    @Getter
    @Setter
    private ArrayList<StoreCategory> categories;

    @SerializedName("items")
    @Getter
    @Setter
    private ArrayList<StoreMainItemsApiModel> items;

    @SerializedName("news")
    @Getter
    @Setter
    private ArrayList<MaterialModel> news;

    @SerializedName("shopBanners")
    @Getter
    @Setter
    private ArrayList<MaterialModel> shopBanners;
}
