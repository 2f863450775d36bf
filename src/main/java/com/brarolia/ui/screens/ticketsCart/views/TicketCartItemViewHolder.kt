/*
 * Binds a seat row and forwards delete taps: bind stores the model in currentModel, and the
 * listener set in init publishes it on ticketCartItemDeleteCallback.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.extensions.visible
import kotlinx.android.synthetic.main.ticket_cart_seat_view.view.*

class TicketCartItemViewHolder(parent: ViewGroup): BaseViewHolder(parent, R.layout.ticket_cart_seat_view) {
    // A tap before the first bind would throw UninitializedPropertyAccessException.
    private lateinit var currentModel: TicketCartItemPostModel
    init {
        // The listener reads currentModel at tap time, so a recycled holder reports the row it now
        // shows.
        itemView.vDelete.setOnClickListener {
            ticketCartItemDeleteCallback.onNext(currentModel)
        }
    }
    override fun bind(model: PostModel) {
        val postModel = model as TicketCartItemPostModel
        currentModel = postModel
        itemView.vName.text = postModel.seatName
        itemView.vPrice.text = postModel.seatCost
        itemView.vDelete.apply {
            visible(postModel.editable)
            isClickable = postModel.clickable
            isEnabled = postModel.clickable
        }
        itemView.vQuant.apply {
            text = postModel.quant
            // An empty quant hides the view; "2" shows it with text "2".
            visible(postModel.quant.isNotEmpty())
        }
    }
}
