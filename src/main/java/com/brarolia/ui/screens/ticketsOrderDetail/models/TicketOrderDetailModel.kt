/*
 * Groups an order's status, header, ticket items and subscription details for display.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.models

data class TicketOrderDetailModel (
        val status: String,
        val head: TicketOrderDetailHead,
        val tickets: List<TicketOrderDetailItem>,
        val subscribe: TicketOrderDetailSubscribe)
