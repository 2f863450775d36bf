/*
 * Gson request body for creating a food order; SerializedName pins each JSON key, so renaming a
 * property leaves the wire format unchanged.
 */
package com.brarolia.ui.screens.foodCart.models

import com.google.gson.annotations.SerializedName
import com.brarolia.ui.screens.food.models.DishEntity

data class FoodCreateRequestEntity(
    @SerializedName("sectorId")
    val sectorId: Long,
    @SerializedName("sectorTitle")
    val sectorTitle: String,
    @SerializedName("row")
    val row: Int,
    @SerializedName("seat")
    val seat: Int,
    @SerializedName("dishes")
    val dishes: List<DishEntity>
)
