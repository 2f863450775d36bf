/*
 * Renders the food cart rows through five delegates and changes single rows in place.
 * setProcessing marks every footer model and redraws it. showItemAdd and showItemDelete adjust the
 * amount of the dishes that match an id by one.
 */
package com.brarolia.ui.screens.foodCart.adapters

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.foodCart.views.DishEditableDelegate
import com.brarolia.ui.screens.foodCart.views.DishEditablePostModel
import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate
import com.brarolia.ui.screens.ticketsCart.views.ActionDelegate
import com.brarolia.ui.screens.ticketsCart.views.CartFootDelegate
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel
import com.brarolia.ui.screens.ticketsCart.views.CartSingleInfoDelegate

import javax.inject.Inject

/**
 * The food cart: dishes with amount buttons, place info and the order footer.
 */
class FoodCartAdapter @Inject constructor() : PostAdapter(
        listOf(
                DividerPlaceholderDelegate(),
                ActionDelegate(),
                DishEditableDelegate(),
                CartSingleInfoDelegate(),
                CartFootDelegate()
        )
) {

    fun setProcessing(processing: Boolean) = postModels
            .filterIsInstance<CartFootPostModel>()
            .forEach {
                // The model is changed in place; change then redraws its row.
                it.processing = processing
                change(it)
            }

    fun showItemAdd(id: Long) = changeAmount(id, 1)

    fun showItemDelete(id: Long) = changeAmount(id, -1)

    /**
     * Adds delta to each dish model with that id and redraws it. For example, amount 2 with
     * showItemDelete gives 1; an unknown id changes nothing.
     */
    private fun changeAmount(id: Long, delta: Int) = postModels
            .filterIsInstance<DishEditablePostModel>()
            .filter { it.id == id }
            .forEach {
                it.amount += delta
                change(it)
            }
}
