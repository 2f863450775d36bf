/*
 * Wraps a ProductColor as a list post with selected and enabled flags; its fixed post type makes
 * FilterParamAdapter build a ProductColorVH for it.
 */
package com.brarolia.ui.screens.store_category_filters.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProductColorPM extends BasePostModel {

    private ProductColor productColor;

    private boolean isSelected;

    private boolean isEnabled;



    @Override
    public int getPostType() {
        return PostId.STORE_PRODUCT_COLOR;
    }
}
