/*
 * Lets the post adapter pick and build the legend row: isValidType accepts only
 * FoodLegendPostModel items, and onCreateViewHolder creates a FoodLegendViewHolder for them.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodLegendDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return FoodLegendViewHolder(parent)
    }

    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is FoodLegendPostModel
    }

}
