/*
 * Gson-parsed reply mapping the JSON key id to orderId; absent keys leave fields null.
 */
package com.brarolia.ui.screens.foodCart.models

import com.google.gson.annotations.SerializedName

data class FoodCreateResponseEntity(
    @SerializedName("id")
    val orderId: Long?,
    @SerializedName("formUrl")
    val formUrl: String?
)
