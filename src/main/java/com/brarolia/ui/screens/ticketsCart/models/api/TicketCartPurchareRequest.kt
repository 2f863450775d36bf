/*
 * Gson-mapped request holding phone and password, plus a discount that stays null unless given.
 */
package com.brarolia.ui.screens.ticketsCart.models.api

import com.google.gson.annotations.SerializedName

data class TicketCartPurchareRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("discount")
    val discount: Int? = null
)
