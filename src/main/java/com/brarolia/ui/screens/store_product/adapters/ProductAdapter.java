/*
 * Supplies view holders for a product screen list: a view type equal to ProductPM.TYPE gets a
 * ProductInfoVH, and any other type is left to BaseParallaxAdapter.
 */
package com.brarolia.ui.screens.store_product.adapters;

import android.view.ViewGroup;

import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BaseParallaxAdapter;
import com.brarolia.ui.screens.store_product.models.ProductPM;
import com.brarolia.ui.screens.store_product.views.ProductInfoVH;

import javax.inject.Inject;

public class ProductAdapter extends BaseParallaxAdapter {

    @Inject
    public ProductAdapter() {
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ProductPM.TYPE) {
            return new ProductInfoVH(parent);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

}
