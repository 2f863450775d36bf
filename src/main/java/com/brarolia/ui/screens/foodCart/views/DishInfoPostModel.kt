/*
 * Read-only row data for a cart dish; amount is already a display string.
 */
package com.brarolia.ui.screens.foodCart.views

import com.brarolia.ui.postAdapter.PostModel

data class DishInfoPostModel(
        val id: Long,
        val title: String,
        val text: String,
        val price: String,
        val amount: String
) : PostModel
