/*
 * Lists cart products. Rows whose view type matches CartAmountItemPM get CartAmountItemVH, and all
 * others fall back to BasePostAdapter.
 */
package com.brarolia.ui.screens.storeCart.adapters

import android.view.ViewGroup

import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM
import com.brarolia.ui.screens.storeCart.views.CartAmountItemVH

import javax.inject.Inject

class CartAmountAdapter @Inject constructor() : BasePostAdapter() {

    /**
     * A throwaway CartAmountItemPM is built only to read its post type for the comparison.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder =
            if (viewType == CartAmountItemPM().postType) CartAmountItemVH(parent)
            else super.onCreateViewHolder(parent, viewType)
}
