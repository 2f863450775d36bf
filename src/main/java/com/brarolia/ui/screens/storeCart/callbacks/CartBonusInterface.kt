/*
 * Cart callback that also receives an integer maximum discount value.
 */
package com.brarolia.ui.screens.storeCart.callbacks

interface CartBonusInterface : BaseCartInterface {
    fun setMaxDiscount(value: Int)
}
