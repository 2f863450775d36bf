/*
 * Gson-mapped cart contents: seats as AddCartSeat entries plus the event as a MatchModel, both
 * nullable, so either may be absent.
 */
package com.brarolia.ui.screens.ticketsCart.models.api

import com.google.gson.annotations.SerializedName
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat

data class TicketCartResponse(
        @SerializedName("seats")
        val seats: List<AddCartSeat>?,
        @SerializedName("event")
        val event: MatchModel?
)
