package com.brarolia.ui.screens.storeCart.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

/**
 * Header row whose title goes to the base class; router names the screen.
 */
data class CartCheckHeaderPM(
        val _title: String,
        val router: String
) : BasePostModel(_title) {

    override fun getPostType() = PostId.CART_ORDER_HEADER
}
