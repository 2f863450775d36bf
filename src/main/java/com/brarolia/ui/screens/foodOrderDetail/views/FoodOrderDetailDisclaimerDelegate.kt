/*
 * Adapter delegate for the disclaimer row: isValidType accepts only
 * FoodOrderDetailDisclaimerPostModel instances, and onCreateViewHolder builds the matching
 * FoodOrderDetailDisclaimerViewHolder for that model.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodOrderDetailDisclaimerDelegate : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder =
            FoodOrderDetailDisclaimerViewHolder(parent)

    /**
     * Type check only; no model fields are inspected.
     */
    override fun isValidType(postModel: PostModel): Boolean =
            postModel is FoodOrderDetailDisclaimerPostModel
}
