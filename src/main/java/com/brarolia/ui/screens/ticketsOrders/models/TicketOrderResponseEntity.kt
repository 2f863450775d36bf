/*
 * Wraps the "orders" list that the response JSON holds.
 */
package com.brarolia.ui.screens.ticketsOrders.models

import com.google.gson.annotations.SerializedName

data class TicketOrderResponseEntity(

    @SerializedName("orders")
    var orders: List<TicketOrderEntity>?
)
