/*
 * Links DishEditablePostModel items to DishEditableViewHolder: isValidType matches only that model
 * class, and onCreateViewHolder creates a new holder for the given parent.
 */
package com.brarolia.ui.screens.foodCart.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class DishEditableDelegate : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = DishEditableViewHolder(parent)

    override fun isValidType(postModel: PostModel) = postModel is DishEditablePostModel

}
