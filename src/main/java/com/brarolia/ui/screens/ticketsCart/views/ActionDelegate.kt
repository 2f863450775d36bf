/*
 * Claims every ActionPostModel item for the list adapter: isValidType picks out those items, and
 * onCreateViewHolder builds an ActionViewHolder to display them.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class ActionDelegate : AdapterDelegate {
    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is ActionPostModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return ActionViewHolder(parent)
    }

}
