/*
 * Adapter delegate for the header row: only FoodOrderDetailHeadPostModel passes isValidType, and
 * onCreateViewHolder returns the holder that renders title, status and creation text.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodOrderDetailHeadDelegate : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder =
            FoodOrderDetailHeadViewHolder(parent)

    /**
     * Type match alone decides, regardless of field contents.
     */
    override fun isValidType(postModel: PostModel): Boolean =
            postModel is FoodOrderDetailHeadPostModel
}
