/*
 * Header row data; status is a CharSequence, so styled text fits.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import com.brarolia.ui.postAdapter.PostModel

data class FoodOrderDetailHeadPostModel(
        val title: String,
        val status: CharSequence,
        val created: String) : PostModel
