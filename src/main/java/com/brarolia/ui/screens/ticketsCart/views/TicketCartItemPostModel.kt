/*
 * Seat row model with an id, and seat name, cost and quantity as display strings; editable shows
 * the delete button, clickable enables it.
 */
package com.brarolia.ui.screens.ticketsCart.views

import com.brarolia.ui.postAdapter.PostModel

data class TicketCartItemPostModel(val id: Long,
                                   val seatName: String,
                                   val seatCost: String,
                                   val quant: String,
                                   var editable: Boolean = false,
                                   var clickable: Boolean = true): PostModel
