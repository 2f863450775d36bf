/*
 * Lets the adapter route FoodTribunePostModel items to a FoodTribuneViewHolder: isValidType
 * matches by type and onCreateViewHolder creates the row.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodTribuneDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return FoodTribuneViewHolder(parent)
    }

    override fun isValidType(postModel: PostModel): Boolean {
        return postModel is FoodTribunePostModel
    }

}
