/*
 * Gson-mapped dish whose nullable fields mirror JSON keys; only localAmount, read from "count", is
 * mutable, with a constructor default of zero.
 */
package com.brarolia.ui.screens.food.models

import com.google.gson.annotations.SerializedName

data class DishEntity(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("count")
    var localAmount: Int = 0
)
