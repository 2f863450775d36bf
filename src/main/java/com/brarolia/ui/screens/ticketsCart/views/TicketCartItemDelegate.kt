/*
 * Adapter delegate pairing TicketCartItemPostModel seat rows with TicketCartItemViewHolder;
 * isValidType is the type check that selects it.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class TicketCartItemDelegate: AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = TicketCartItemViewHolder(parent)
    override fun isValidType(postModel: PostModel): Boolean = postModel is TicketCartItemPostModel
}
