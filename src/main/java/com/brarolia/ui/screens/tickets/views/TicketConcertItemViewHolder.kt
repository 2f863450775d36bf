/*
 * Shows one concert ticket row. The image gets full width and a fixed height from
 * Resize.getBigHeight, and bind copies the preview, title and date into the layout. A tap
 * publishes the last bound event id on ticketItemCallback.
 */
package com.brarolia.ui.screens.tickets.views

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.Resize

class TicketConcertItemViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.ticket_concert_item_post) {

    /**
     * This starts at 0, so a tap before any bind emits 0.
     */
    private var currentId : Long = 0

    init {
        val preview = itemView.findViewById<ImageView>(R.id.vPreview)
        preview.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Resize.getBigHeight())
        itemView.setOnClickListener {
            ticketItemCallback.onNext(currentId)
        }
    }


    override fun bind(model: PostModel) {
        // The cast throws for any other model; the delegate's isValidType keeps other types away
        // from this holder.
        val ticketConcert = (model as TicketConcertItemPostModel)
        currentId = ticketConcert.eventId

        val preview = itemView.findViewById<ImageView>(R.id.vPreview)
        ImageUtils.loadSimple(ticketConcert.preview, preview)

        val title = itemView.findViewById<TextView>(R.id.vTitle)
        title.text = ticketConcert.title

        val date = itemView.findViewById<TextView>(R.id.vDate)
        date.text = ticketConcert.date
    }
}
