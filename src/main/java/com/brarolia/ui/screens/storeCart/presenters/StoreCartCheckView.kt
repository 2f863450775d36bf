/*
 * View contract for the check screen, adding display of the formatted total price.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.ui.screens.storeCart.callbacks.BaseCartInterface

interface StoreCartCheckView: BaseCartInterface {
    fun showTotalPrice(price: String)
}
