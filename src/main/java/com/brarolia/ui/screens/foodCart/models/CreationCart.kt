/*
 * Groups the cart's dishes, keyed by Long, with location and price as text.
 */
package com.brarolia.ui.screens.foodCart.models

import com.brarolia.ui.screens.food.models.DishEntity

data class CreationCart(
    val cart: HashMap<Long, DishEntity>,
    val location: String,
    val price: String
)
