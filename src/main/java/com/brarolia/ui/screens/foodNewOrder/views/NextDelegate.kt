/*
 * Matches NextPostModel items in isValidType and creates a NextViewHolder for them in
 * onCreateViewHolder.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class NextDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return NextViewHolder(parent)
    }

    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is NextPostModel
    }

}
