/*
 * Gson wrapper for the JSON "orders" array, which may be null.
 */
package com.brarolia.ui.screens.food.models

import com.google.gson.annotations.SerializedName

data class FoodOrdersResponseEntity(
    @SerializedName("orders")
    val orders: List<FoodOrderEntity>?
)
