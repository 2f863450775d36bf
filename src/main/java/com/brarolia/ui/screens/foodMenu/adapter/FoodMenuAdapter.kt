/*
 * Renders food menu items and dividers through two delegates, and keeps the amount shown on each
 * menu item in step with the cart by editing its model and passing it to change.
 */
package com.brarolia.ui.screens.foodMenu.adapter

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.food.models.DishEntity
import com.brarolia.ui.screens.foodMenu.views.FoodMenuItemDelegate
import com.brarolia.ui.screens.foodMenu.views.FoodMenuItemPostModel
import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate

import javax.inject.Inject

class FoodMenuAdapter
@Inject constructor() : PostAdapter(listOf(FoodMenuItemDelegate(),
                                           DividerPlaceholderDelegate())) {

    // Increments the amount of every menu item model whose id matches; an id not in the list
    // changes nothing.
    fun showItemAdd(id: Long) = postModels
            .filterIsInstance<FoodMenuItemPostModel>()
            .filter { it.id == id }
            .forEach {
                it.currentAmount++
                it.currentAmount = it.currentAmount
                change(it)
            }

    fun showItemDelete(id: Long) = postModels
            .filterIsInstance<FoodMenuItemPostModel>()
            .filter { it.id == id }
            .forEach {
                it.currentAmount--
                it.currentAmount = it.currentAmount
                change(it)
            }

    fun updateAmounts(localCart: HashMap<Long, DishEntity>) = postModels
            .filterIsInstance<FoodMenuItemPostModel>()
            .forEach {
                // Dishes missing from the cart are reset to zero, so the shown amounts mirror the
                // cart exactly.
                it.currentAmount = localCart.get(it.id)?.localAmount ?: 0
                change(it)
            }
}
