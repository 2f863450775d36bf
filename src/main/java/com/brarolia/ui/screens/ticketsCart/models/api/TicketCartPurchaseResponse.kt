/*
 * Gson-mapped reply whose id and formUrl are both nullable, so either may be missing.
 */
package com.brarolia.ui.screens.ticketsCart.models.api

import com.google.gson.annotations.SerializedName

data class TicketCartPurchaseResponse (
    @SerializedName("id")
    var id: Long?,
    @SerializedName("formUrl")
    var formUrl: String?
)
