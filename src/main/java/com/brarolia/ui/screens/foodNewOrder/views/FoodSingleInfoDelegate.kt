/*
 * Pairs FoodSingleInfoPostModel items with FoodSingleInfoViewHolder: isValidType matches the model
 * and onCreateViewHolder creates its row.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodSingleInfoDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return FoodSingleInfoViewHolder(parent)
    }

    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is FoodSingleInfoPostModel
    }

}
