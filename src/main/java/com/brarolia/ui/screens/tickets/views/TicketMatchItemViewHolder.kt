/*
 * Shows a match ticket row using a MatchPreview in feed mode as the whole item view. bind hands it
 * the match and records the match's eventId, which a tap publishes on ticketItemCallback.
 */
package com.brarolia.ui.screens.tickets.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.match_preview.MatchPreview

class TicketMatchItemViewHolder(parent: ViewGroup) : BaseViewHolder(MatchPreview(parent.context, MatchPreview.FEED)) {

    private var currentEventId = 0L

    init{
        itemView.setOnClickListener {
            ticketItemCallback.onNext(currentEventId)
        }
    }

    override fun bind(model: PostModel) {
        val match = (model as TicketMatchItemPostModel).match
        currentEventId = match.eventId

        (itemView as MatchPreview).setModel(match)
    }
}
