/*
 * Plugs food menu rows into the post adapter: the delegate claims any FoodMenuItemPostModel and
 * builds a FoodMenuItemViewHolder for it.
 */
package com.brarolia.ui.screens.foodMenu.views

import android.view.ViewGroup

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodMenuItemDelegate : AdapterDelegate {

    override fun isValidType(postModel: PostModel): Boolean = postModel is FoodMenuItemPostModel

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = FoodMenuItemViewHolder(parent)
}
