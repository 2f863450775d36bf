/*
 * Claims every CartFootPostModel item for the list adapter: isValidType picks out those items, and
 * onCreateViewHolder builds a CartFootViewHolder to display them.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class CartFootDelegate : AdapterDelegate {
    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is CartFootPostModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return CartFootViewHolder(parent)
    }

}
