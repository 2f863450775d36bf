/*
 * Adapter delegate pairing TicketCartHeadMatchPostModel items with TicketCartHeadMatchViewHolder;
 * isValidType is the type check that selects it.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class TicketCartHeadMatchDelegate: AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = TicketCartHeadMatchViewHolder(parent)
    override fun isValidType(postModel: PostModel): Boolean = postModel is TicketCartHeadMatchPostModel
}
