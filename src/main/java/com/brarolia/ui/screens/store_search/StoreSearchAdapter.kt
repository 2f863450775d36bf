/*
 * Builds view holders for store search results: scroll-load rows and product previews get their
 * own holders, and every other view type falls back to the shared post adapter.
 */
package com.brarolia.ui.screens.store_search

import android.view.ViewGroup

import com.brarolia.data.PostId
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.news.views.ScrollLoadVH
import com.brarolia.ui.screens.store_product.views.ProductPreviewVH

import javax.inject.Inject

class StoreSearchAdapter @Inject constructor(): BasePostAdapter() {

    // 35: scroll loader, 205: product preview
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder =
            when(viewType) {
                PostId.SCROLL_LOAD_POST -> ScrollLoadVH(parent)
                // setFillWidth is chained inline, so its result is the holder this branch returns.
                PostId.STORE_PRODUCT -> ProductPreviewVH(parent).setFillWidth()
                else -> super.onCreateViewHolder(parent, viewType)
            }
}
