/*
 * Maps each order check row type to its view holder, building a throwaway model of each kind just
 * to read its post type. Unknown types are left to BasePostAdapter.
 */
package com.brarolia.ui.screens.storeCart.adapters

import android.view.ViewGroup

import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.other.models.PostDividerPM
import com.brarolia.ui.screens.other.views.PostDividerVH
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM
import com.brarolia.ui.screens.storeCart.models.CartCheckAddressPM
import com.brarolia.ui.screens.storeCart.models.CartCheckBonusPM
import com.brarolia.ui.screens.storeCart.models.CartCheckHeaderPM
import com.brarolia.ui.screens.storeCart.models.CartCheckPaymentPM
import com.brarolia.ui.screens.storeCart.views.CartAmountItemVH
import com.brarolia.ui.screens.storeCart.views.CartCheckAddressVH
import com.brarolia.ui.screens.storeCart.views.CartCheckBonusVH
import com.brarolia.ui.screens.storeCart.views.CartCheckPaymentVH

import javax.inject.Inject

/**
 * The order check: section headers, products, delivery, bonuses and payment.
 */
class CartCheckAdapter @Inject constructor() : BasePostAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder = when (viewType) {
        // The empty strings are never read here; only postType is used.
        CartCheckHeaderPM("", "").postType -> HeaderVH(parent)
        CartAmountItemPM().postType -> CartAmountItemVH(parent)
        CartCheckAddressPM().postType -> CartCheckAddressVH(parent)
        CartCheckBonusPM().postType -> CartCheckBonusVH(parent)
        CartCheckPaymentPM().postType -> CartCheckPaymentVH(parent)
        // If two models shared a post type, the first matching branch would win.
        PostDividerPM().postType -> PostDividerVH(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Section header row: binds the model's title into the head_post layout; when postTitle is
     * null, no text is set.
     */
    private class HeaderVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.head_post) {
        override fun bindToModel(model: BasePostModel) {
            postTitle?.text = model.title
        }
    }
}
