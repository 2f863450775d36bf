/*
 * Data for a single-info row: its title text and the dialog type sent on tap.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import com.brarolia.ui.postAdapter.PostModel

data class FoodSingleInfoPostModel(
    var title: String,
    val type: BottomDialogType
) : PostModel
