/*
 * Links DishInfoPostModel items to DishInfoViewHolder: isValidType matches only that model class,
 * and onCreateViewHolder creates a new holder for the given parent.
 */
package com.brarolia.ui.screens.foodCart.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class DishInfoDelegate : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = DishInfoViewHolder(parent)

    override fun isValidType(postModel: PostModel) = postModel is DishInfoPostModel

}
