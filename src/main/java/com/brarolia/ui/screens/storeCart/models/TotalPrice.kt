/*
 * Holds order price parts: the total adds goods and delivery, subtracts bonusAmount and leaves
 * charge out.
 */
package com.brarolia.ui.screens.storeCart.models

class TotalPrice
{
    var goodsPrice: Int = 0
    var deliveryPrice: Int = 0
    var bonusAmount: Int = 0
    var charge: Int = 0

    fun getTotalPrice(): Int {
        return goodsPrice + deliveryPrice - bonusAmount
    }
}
