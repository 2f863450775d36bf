/*
 * Binds a CartSingleInfoPostModel into the ticket_cart_bonus layout, showing the title and
 * description views only when their strings are non-empty.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.View
import android.view.ViewGroup

import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ViewUtils
import kotlinx.android.synthetic.main.ticket_cart_bonus.view.*

class CartSingleInfoViewHolder(parent: ViewGroup): BaseViewHolder(parent, R.layout.ticket_cart_bonus) {
    override fun bind(model: PostModel) {
        // The cast throws ClassCastException for any other PostModel, so only this model type may
        // be routed here.
        val postModel = model as CartSingleInfoPostModel
        itemView.vName.apply {
            ViewUtils.bindTextView(postModel.title, this)
            // GONE rather than INVISIBLE lets an empty title take no space, so the description
            // moves up.
            visibility = if (postModel.title.isNotEmpty()) View.VISIBLE else View.GONE
        }
        itemView.vDescription.apply {
            ViewUtils.bindTextView(postModel.text, this)
            visibility = if (postModel.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
