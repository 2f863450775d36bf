/*
 * One ticket row for display: seat, barcode and cost text, plus its match.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.models

import com.brarolia.ui.screens.match.models.MatchModel

data class TicketOrderDetailItem (
    val seatName: String,
    val barcode: String,
    val seatCost: String,

    val match: MatchModel
)
