/*
 * Subscription block with non-null strings, where sector, row and seat sit apart from the full
 * seat name.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.models

data class TicketOrderDetailSubscribe(
        val calendarName: String,
        val seatName: String,
        val originPrice: String,
        val sector: String,
        val row: String,
        val seat: String,
        val barcode: String
)
