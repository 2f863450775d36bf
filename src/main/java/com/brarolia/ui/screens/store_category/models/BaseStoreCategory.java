/*
 * Holds a store category's id, title and a filter-off flag. Gson fills id and title, Parceler
 * carries the object between screens, and a missing title falls back to a string resource.
 */
package com.brarolia.ui.screens.store_category.models;

import com.google.gson.annotations.SerializedName;
import com.brarolia.R;
import com.brarolia.utils.ResUtils;

import org.parceler.Parcel;

@Parcel
public class BaseStoreCategory {

    @SerializedName("id")
    protected long id;

    @SerializedName("title")
    protected String title;

    /**
     * isFilterEnabled reports the inverse of this flag, so its default of false means filtering is
     * on.
     */
    protected boolean disableFilter;

    public String getTitle() {
        // A null title and an empty title both show the generic products label.
        if (title == null || title.isEmpty()) {
            return ResUtils.getString(R.string.screen_category_products);
        } else {
            return title;
        }
    }

    public boolean isFilterEnabled() {
        return !disableFilter;
    }

    public long getId() {
        return id;
    }
}
