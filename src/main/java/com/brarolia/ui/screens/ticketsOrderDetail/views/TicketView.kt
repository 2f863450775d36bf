/*
 * Custom frame layout that shows one ticket of an order. Each constructor inflates ticket_view
 * into this view before anything else, so the synthetic view references used by bind can be
 * resolved. bind then sets the concert title and the match preview, rebuilds the info rows and
 * sets the seat name.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.screens.match_preview.MatchPreview
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailItem
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.visible
import kotlinx.android.synthetic.main.ticket_view.view.*

class TicketView: FrameLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.ticket_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.ticket_view, this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.ticket_view, this)
    }

    // Visibility of the concert title and the match preview is toggled by isConcert and isMatch,
    // so only the matching header is meant to be shown.
    fun bind(model: TicketOrderDetailItem) {
        val match = model.match

        match.let {
            vConcertName.text = match.title
            vConcertName.visible(match.isConcert())

            vMatch.setModel(match)
            vMatch.visible(match.isMatch())

            // If the container is absent from the inflated layout, nothing is added. Otherwise it
            // is cleared first, so binding the same view again does not stack a second set of
            // rows.
            containerTicketInfo?.let { container ->
                container.removeAllViews()

                val dateTimeRow = OrderTicketDetailRow(container.context)
                // A missing date is shown as an empty value, and the row is still added.
                dateTimeRow.bind(ResUtils.getString(R.string.ticket_order_date_time), match.dateString ?: "")
                container.addView(dateTimeRow)

                val stadiumRow = OrderTicketDetailRow(container.context)
                // The stadium value is the fixed open_arena string, whatever the model holds.
                stadiumRow.bind(ResUtils.getString(R.string.ticket_order_stadium), ResUtils.getString(R.string.open_arena))
                container.addView(stadiumRow)

                val priceRow = OrderTicketDetailRow(container.context)
                priceRow.bind(ResUtils.getString(R.string.ticket_order_price), model.seatCost)
                container.addView(priceRow)
            }

        }

        ViewUtils.bindTextView(model.seatName, vSeatName)
    }
}
