/*
 * Adapter delegate for the footer row: only FoodOrderDetailFootPostModel passes isValidType, and
 * onCreateViewHolder returns the holder that displays that model's total.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodOrderDetailFootDelegate : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder =
            FoodOrderDetailFootViewHolder(parent)

    /**
     * Matches by type, so any total value fits.
     */
    override fun isValidType(postModel: PostModel): Boolean =
            postModel is FoodOrderDetailFootPostModel
}
