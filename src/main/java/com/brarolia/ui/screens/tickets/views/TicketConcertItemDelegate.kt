/*
 * Creates concert ticket view holders and claims only TicketConcertItemPostModel items, so the
 * post adapter routes exactly those models to TicketConcertItemViewHolder.
 */
package com.brarolia.ui.screens.tickets.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class TicketConcertItemDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return TicketConcertItemViewHolder(parent)
    }

    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is TicketConcertItemPostModel
    }

}
