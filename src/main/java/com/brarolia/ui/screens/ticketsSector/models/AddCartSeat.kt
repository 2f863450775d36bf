/*
 * Seat model shared by the JavaScript bridge and the cart request. Every field is nullable because
 * Gson sets only the keys the JSON carries.
 */
package com.brarolia.ui.screens.ticketsSector.models

import com.google.gson.annotations.SerializedName

data class AddCartSeat(
        @SerializedName("seatId", alternate = ["id"]) val seatId: Long?,
        @SerializedName("categoryId") val categoryId: Long?,
        @SerializedName("pricezoneId") val pricezoneId: Long?,
        @SerializedName("eventId") var eventId: Long?,
        @SerializedName("seatName") val seatName: String?,
        @SerializedName("price") val price: Int?,
        @SerializedName("quant") var quant: Int?,
        @SerializedName("selected") var selected: Boolean?)
