/*
 * Inflates the seat layout into itself, and bind fills the name and price views from the pair.
 * transformForOrderDetail hides the delete and quantity views so the row is read-only.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.brarolia.R
import kotlinx.android.synthetic.main.ticket_cart_seat_view.view.*

/**
 * A seat row built in code; the pair is the seat's name and its price.
 */
class TicketSeatView(context: Context) : FrameLayout(context) {

    init {
        // Passing this as the root attaches the layout's children directly to this FrameLayout.
        View.inflate(context, R.layout.ticket_cart_seat_view, this)
    }

    fun bind(seat: Pair<String, String>) {
        vName.text = seat.first
        vPrice.text = seat.second
    }

    /**
     * An order's seat can no longer be removed, so the cart's delete and quantity go.
     */
    fun transformForOrderDetail() {
        vDelete.visibility = View.GONE
        vQuant.visibility = View.GONE
    }
}
