/*
 * Creates match ticket view holders and claims only TicketMatchItemPostModel items, so the post
 * adapter routes exactly those models to TicketMatchItemViewHolder.
 */
package com.brarolia.ui.screens.tickets.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class TicketMatchItemDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return TicketMatchItemViewHolder(parent)
    }

    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is TicketMatchItemPostModel
    }

}
