/*
 * Callbacks from the category filter screen to its host: a generic update signal, a view to
 * attach, new color and size lists, and a chosen price range.
 */
package com.brarolia.ui.screens.store_category_filters.callbacks;

import android.view.View;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_product.models.ProductSize;

import java.util.ArrayList;

public interface FilterInterface extends BaseInterface{

    void onUpdate();

    void onFilterViewAdded(View view);

    void onColorsUpdated(ArrayList<ProductColor> colors);

    void onSizesUpdated(ArrayList<ProductSize> sizes);

    void onPriceRangeSelect(int minPrice, int Maxprice);

}
