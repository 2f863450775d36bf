/*
 * Adapter delegate whose isValidType accepts only TicketCartHeadConcertPostModel items and whose
 * onCreateViewHolder builds a TicketCartHeadConcertViewHolder for them.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class TicketCartHeadConcertDelegate: AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = TicketCartHeadConcertViewHolder(parent)
    override fun isValidType(postModel: PostModel): Boolean = postModel is TicketCartHeadConcertPostModel
}
