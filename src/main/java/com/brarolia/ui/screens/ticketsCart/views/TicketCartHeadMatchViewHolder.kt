/*
 * Header row for a match cart whose item view is a MatchPreview built with MatchPreview.CART.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.match_preview.MatchPreview

class TicketCartHeadMatchViewHolder(parent: ViewGroup): BaseViewHolder(MatchPreview(parent.context, MatchPreview.CART)) {
    override fun bind(model: PostModel) {
        // Casting itemView holds because the constructor always passes a MatchPreview.
        val postModel = model as TicketCartHeadMatchPostModel
        (itemView as MatchPreview).setModel(postModel.match)
    }
}
