package com.brarolia.ui.screens.storeCart.models

import com.brarolia.data.models.BasePostModel

/**
 * Header row whose title goes to the base class; screenKey identifies the screen.
 */
data class CartCheckHeaderPM(
        val _title: String,
        val screenKey: String
) : BasePostModel(_title) {

    override fun getPostType() = 502
}
