/*
 * Row data for an editable cart dish; amount is mutable, unlike the display strings.
 */
package com.brarolia.ui.screens.foodCart.views

import com.brarolia.ui.postAdapter.PostModel

data class DishEditablePostModel(
        val id: Long,
        val title: String,
        val text: String,
        val price: String,
        var amount: Int
) : PostModel
