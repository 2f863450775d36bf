/*
 * Screen operations the food cart presenter calls besides the shared list and error actions.
 */
package com.brarolia.ui.screens.foodCart.presenters

import com.brarolia.ui.screens.base.RecyclerActionsMvpView

interface FoodCartView : RecyclerActionsMvpView {

    fun setProcessing(processing: Boolean)

    fun setTotalPrice(price: String)

    fun showItemAdd(id: Long)

    fun showItemDelete(id: Long)
}
