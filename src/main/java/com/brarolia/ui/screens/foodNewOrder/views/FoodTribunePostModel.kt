/*
 * Holds the tribune text that the row marks as selected.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import com.brarolia.ui.postAdapter.PostModel

data class FoodTribunePostModel(
    var selectedTribune: String
) : PostModel
