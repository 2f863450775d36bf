/*
 * Gson request body that pairs phone and password with the chosen seats, serialized under the key
 * "seats".
 */
package com.brarolia.ui.screens.ticketsSector.models

import com.google.gson.annotations.SerializedName

data class AddCartRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("password") val password: String,
    @SerializedName("seats") val seat: List<AddCartSeat>
)
