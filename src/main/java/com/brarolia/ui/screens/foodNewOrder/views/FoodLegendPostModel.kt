/*
 * Data for one legend row: the full name and the short name.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import com.brarolia.ui.postAdapter.PostModel

data class FoodLegendPostModel(
    val name: String,
    val shortName: String
) : PostModel
