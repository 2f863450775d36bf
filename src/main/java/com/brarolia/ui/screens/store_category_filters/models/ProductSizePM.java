/*
 * Holds one product size for the filter list together with its selected and enabled flags; a view
 * holder reads these to draw the size chip, and getPostType tags the item as a store product size
 * row.
 */
package com.brarolia.ui.screens.store_category_filters.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.store_product.models.ProductSize;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public class ProductSizePM extends BasePostModel  {

    private ProductSize productSize;
    private boolean isSelected;
    private boolean isEnabled;

    public ProductSizePM(ProductSize productSize, boolean isSelected, boolean isEnabled)
    {
        this.productSize = productSize;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    @Override
    public int getPostType() {
        return PostId.STORE_PRODUCT_SIZE;
    }
}
