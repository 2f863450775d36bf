/*
 * Holds one category's filter state: the offered colors and sizes, the chosen ones, tags, and an
 * optional price range, parcelled through FilterModel$$Parcelable.
 */
package com.brarolia.ui.screens.store_category_filters.models;

import com.brarolia.ui.screens.store_product.models.ProductSize;

import java.util.ArrayList;

import org.parceler.Parcel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Parcel
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FilterModel {
    public Long catID;

    public String title;

    public ArrayList<ProductColor> colors;

    public ArrayList<ProductSize> sizes;

    public ArrayList<ProductColor> selectedColors;

    public ArrayList<ProductSize> selectedSizes;

    public ArrayList<String> tags;

    public Integer minPrice;

    public Integer maxPrice;

    public FilterModel(Long catID) {
        this.catID = catID;
    }

    /**
     * Passes the getters' values in field declaration order, as the all-args constructor requires.
     * The copy shares the same list objects, so a change to a list through either model shows in
     * both.
     */
    public static FilterModel clone(FilterModel filterModel){
        return new FilterModel(filterModel.getCatID(),
                filterModel.getTitle(),
                filterModel.getColors(),
                filterModel.getSizes(),
                filterModel.getSelectedColors(),
                filterModel.getSelectedSizes(),
                filterModel.getTags(),
                filterModel.getMinPrice(),
                filterModel.getMaxPrice());
    }

    /**
     * Only colors, sizes and the two prices count; a model holding just selected colors or tags
     * still reports empty.
     */
    public boolean isEmpty() {
        return (colors == null || colors.isEmpty()) && (sizes == null || sizes.isEmpty()) && (minPrice == null && maxPrice == null);
    }

}
