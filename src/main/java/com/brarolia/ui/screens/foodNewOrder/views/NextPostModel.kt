/*
 * Data for the next row, carrying only its text.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import com.brarolia.ui.postAdapter.PostModel

data class NextPostModel(
    val text: String
) : PostModel
