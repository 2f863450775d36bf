/*
 * Links order preview models to their rows: isValidType accepts only OrderPreviewPostModel, and
 * onCreateViewHolder builds the matching OrderPreviewPostViewHolder.
 */
package com.brarolia.ui.screens.orders.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostModel

class OrderPreviewDelegate : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): OrderPreviewPostViewHolder = OrderPreviewPostViewHolder(parent)

    override fun isValidType(postModel: PostModel): Boolean = postModel is OrderPreviewPostModel

}
