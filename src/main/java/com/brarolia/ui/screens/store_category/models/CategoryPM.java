/*
 * Wraps a StoreCategory as a list post typed with the store-category post id, so a post adapter
 * can pick a matching row. Lombok adds accessors and equality that includes base fields.
 */
package com.brarolia.ui.screens.store_category.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class CategoryPM extends BasePostModel {

    private StoreCategory storeCategory;

    public CategoryPM(StoreCategory category) {
        this.storeCategory = category;
    }

    @Override
    public int getPostType() {
        return PostId.STORE_CAT;
    }
}
