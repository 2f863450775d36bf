/*
 * Post adapter whose posts are all rendered by one delegate, the food legend delegate.
 */
package com.brarolia.ui.screens.foodNewOrder.adapters

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.foodNewOrder.views.FoodLegendDelegate

import javax.inject.Inject

class FoodSectorAdapter @Inject constructor() : PostAdapter(
    listOf(FoodLegendDelegate())
)
