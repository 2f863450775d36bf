/*
 * Reports color and size picks made in the filter list holders. FilterParamAdapter hands it to
 * ProductSizeVH and ProductColorVH, and each deselect call also carries a boolean.
 */
package com.brarolia.ui.screens.store_category_filters.callbacks;

import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_product.models.ProductSize;

public interface ProductParamsCallback {

    void onColorSelected(ProductColor productColor);

    void onColorDeselected(ProductColor productColor, boolean hasAnyColorSelected);

    void onSizeSelected(ProductSize productSize);

    void onSizeDeselected(ProductSize productSize, boolean hasAnyColorSelected);

}
