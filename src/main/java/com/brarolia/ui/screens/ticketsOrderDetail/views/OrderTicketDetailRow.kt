/*
 * Inflates a name and value row into itself. bind passes each text with its view to
 * ViewUtils.bindTextView, so the value can be a styled CharSequence.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.brarolia.R
import com.brarolia.utils.ViewUtils

import kotlinx.android.synthetic.main.ticket_order_row.view.*

/**
 * A name and value row of a ticket, built in code.
 */
class OrderTicketDetailRow(context: Context) : FrameLayout(context) {

    init {
        View.inflate(context, R.layout.ticket_order_row, this)
    }

    fun bind(name: String, value: CharSequence) {
        ViewUtils.bindTextView(name, vRawName)
        ViewUtils.bindTextView(value, vRawValue)
    }
}
