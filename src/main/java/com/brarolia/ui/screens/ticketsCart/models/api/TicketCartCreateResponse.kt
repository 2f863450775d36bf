/*
 * Gson-mapped reply holding an order id and discount figures; every field is nullable, so any of
 * them may be absent.
 */
package com.brarolia.ui.screens.ticketsCart.models.api

import com.google.gson.annotations.SerializedName

data class TicketCartCreateResponse(
    @SerializedName("id") var id: Long?,
    @SerializedName("maxDiscount") var maxDiscount: Int?,
    @SerializedName("paymentValue") var paymentValue: Int?,
    @SerializedName("discountPercent") var discountPercent: Int?,
)
