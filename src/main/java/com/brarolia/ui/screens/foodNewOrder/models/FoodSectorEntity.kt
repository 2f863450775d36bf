/*
 * Gson model of one sector; each field is nullable because Gson leaves it null when its JSON key
 * is absent.
 */
package com.brarolia.ui.screens.foodNewOrder.models

import com.google.gson.annotations.SerializedName

data class FoodSectorEntity(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("minRow")
    val minRow: Int?,
    @SerializedName("maxRow")
    val maxRow: Int?,
    @SerializedName("maxSeats")
    val maxSeats: Int?
)
