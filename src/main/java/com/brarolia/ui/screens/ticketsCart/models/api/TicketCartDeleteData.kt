/*
 * Gson-mapped body pairing phone and password with a list of seat ids, serialized under seatIds.
 */
package com.brarolia.ui.screens.ticketsCart.models.api

import com.google.gson.annotations.SerializedName

data class TicketCartDeleteData(
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("password")
        var password: String = "",
        @SerializedName("seatIds")
        val seats: List<Long>
)
