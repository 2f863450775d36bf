/*
 * A store category with an image, nested sub-categories, a custom-design flag and a filter. Gson
 * fills it from JSON, and Parceler carries it between screens. getFilter creates a missing filter
 * from the category id, so it never returns null.
 */
package com.brarolia.ui.screens.store_category.models;

import com.google.gson.annotations.SerializedName;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class StoreCategory extends BaseStoreCategory {

    @SerializedName("image")
    public String image;

    @SerializedName("subCategories")
    public ArrayList<StoreCategory> subCategories;

    @SerializedName("customDesign")
    public boolean customDesign;

    /**
     * Gson and the parcel reader build the object through this empty constructor; the filter then
     * stays as read, possibly null, until getFilter fills it.
     */
    public StoreCategory() {
    }

    public StoreCategory(long id, String title) {
        this.id = id;
        this.title = title;
        // For example, new StoreCategory(5, "Shoes") starts with a filter built from id 5.
        filter = new FilterModel(id);
    }

    /**
     * The field itself can be null, and the parcel code reads and writes it directly; callers that
     * need a value use getFilter.
     */
    public FilterModel filter;

    public FilterModel getFilter() {
        if (filter == null) {
            // The filter takes the id at the moment it is created; changing id afterwards does not
            // update an existing filter.
            filter = new FilterModel(id);
        }
        return filter;
    }

    public void setFilter(FilterModel filter) {
        this.filter = filter;
    }

    @Override
    public String toString() {
        // This calls getFilter, so printing a category can create its filter. The id and title are
        // not printed.
        return "StoreCategory(" +
                "image=" + image +
                ", subCategories=" + subCategories +
                ", filter=" + getFilter() +
                ")";
    }

    @Override
    public long getId() {
        return super.getId();
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<StoreCategory> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(ArrayList<StoreCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public boolean isCustomDesign() {
        return customDesign;
    }

    public void setCustomDesign(boolean customDesign) {
        this.customDesign = customDesign;
    }

}
