/*
 * Builds the row views for a list of store posts. Product previews stretch to the full row width,
 * scroll-loader rows get their own holder, and every other post type goes to the base adapter.
 */
package com.brarolia.ui.screens.store_category.adapters;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.news.views.ScrollLoadVH;
import com.brarolia.ui.screens.store_product.views.ProductPreviewVH;

import javax.inject.Inject;

public class SubCatAdapter extends BasePostAdapter {

    /**
     * The no-argument constructor is what the injection factory calls to create each adapter.
     */
    @Inject
    SubCatAdapter() {
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // product preview
            case PostId.STORE_PRODUCT: {
                return new ProductPreviewVH(parent).setFillWidth();
            }
            // scroll loader
            case PostId.SCROLL_LOAD_POST: {
                return new ScrollLoadVH(parent);
            }
            default: {
                // Types not matched above, including any shared post types, are left to the base
                // adapter.
                return super.onCreateViewHolder(parent, viewType);
            }
        }
    }
}
