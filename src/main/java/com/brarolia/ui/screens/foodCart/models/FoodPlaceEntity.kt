/*
 * Mutable seat location whose empty-string and zero defaults allow no-argument construction.
 */
package com.brarolia.ui.screens.foodCart.models

data class FoodPlaceEntity(
        var tribune: String = "",
        var sector: String = "",
        var row: Int = 0,
        var place: Int = 0
)
