/*
 * Header row for a concert cart that loads the model's preview into vPreview.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.Resize
import kotlinx.android.synthetic.main.ticket_cart_head_concert.view.*

class TicketCartHeadConcertViewHolder(parent: ViewGroup): BaseViewHolder(parent, R.layout.ticket_cart_head_concert) {
    init {
        // Set once at creation, so every row this holder binds keeps full parent width and the
        // height from Resize.getBigHeight().
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Resize.getBigHeight())
    }
    override fun bind(model: PostModel) {
        val postModel = model as TicketCartHeadConcertPostModel
        ImageUtils.loadSimple(postModel.preview, itemView.vPreview)
    }
}
