/*
 * Supplies the list adapter for the food order detail screen by passing PostAdapter a fixed list
 * of seven delegates: actions, dividers, the order head, dishes, single info rows, the foot and
 * the disclaimer.
 */
package com.brarolia.ui.screens.foodOrderDetail.adapters

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.foodCart.views.DishInfoDelegate
import com.brarolia.ui.screens.foodOrderDetail.views.FoodOrderDetailDisclaimerDelegate
import com.brarolia.ui.screens.foodOrderDetail.views.FoodOrderDetailFootDelegate
import com.brarolia.ui.screens.foodOrderDetail.views.FoodOrderDetailHeadDelegate
import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate
import com.brarolia.ui.screens.ticketsCart.views.ActionDelegate
import com.brarolia.ui.screens.ticketsCart.views.CartSingleInfoDelegate

import javax.inject.Inject

/**
 * Takes no arguments, so each injected instance builds its own new set of delegate objects instead
 * of sharing them.
 */
class FoodOrderDetailAdapter @Inject constructor(): PostAdapter(listOf(
        ActionDelegate(),
        DividerPlaceholderDelegate(),
        FoodOrderDetailHeadDelegate(),
        DishInfoDelegate(),
        CartSingleInfoDelegate(),
        FoodOrderDetailFootDelegate(),
        FoodOrderDetailDisclaimerDelegate()
))
