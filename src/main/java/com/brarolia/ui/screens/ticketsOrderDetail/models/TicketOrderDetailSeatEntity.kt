/*
 * Gson maps this seat record from JSON by the SerializedName keys; each field is nullable, and the
 * barcode property reads the key barCode.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.models

import com.google.gson.annotations.SerializedName

data class TicketOrderDetailSeatEntity(
        @SerializedName("id") val id: Long?,
        @SerializedName("seatName") val seatName: String?,
        @SerializedName("barCode") val barcode: String?,
        @SerializedName("count") val count: Long?,
        @SerializedName("price") val price: Long?,
        @SerializedName("fullPrice") val fullPrice: Long?
)
