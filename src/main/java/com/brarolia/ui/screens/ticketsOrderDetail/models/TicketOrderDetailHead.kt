/*
 * Ready-to-show order header values: text fields, a styled status and a count.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.models

data class TicketOrderDetailHead(
    val orderName: String,
    val status: CharSequence,
    val created: String,
    val clientName: String,
    val ticketsCount: Int,
    val totalCost: String,
    val discount: Pair<String, String>
)
