/*
 * Calls the presenter makes on its screen: change or reset per-dish amounts, show the cart total,
 * toggle menu visibility.
 */
package com.brarolia.ui.screens.foodMenu.presenters

import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.food.models.DishEntity

interface FoodMenuView : RecyclerActionsMvpView {

    fun showItemAdd(id: Long)

    fun showItemDelete(id: Long)

    fun setDishesAmount(localCart: HashMap<Long, DishEntity>)

    fun setCartAmount(amount: Int)

    fun setMenuVisible(visible: Boolean)
}
