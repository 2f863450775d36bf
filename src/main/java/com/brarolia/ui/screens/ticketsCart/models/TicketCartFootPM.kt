/*
 * Post model with price and disclaimer text, a mutable processing flag, and a fixed post type of
 * 705.
 */
package com.brarolia.ui.screens.ticketsCart.models

import com.brarolia.data.models.BasePostModel

class TicketCartFootPM(
    val price: String,
    val disclaimer: String,
    var processing: Boolean = false
) : BasePostModel() {

    override fun getPostType(): Int {
        return 705
    }
}
