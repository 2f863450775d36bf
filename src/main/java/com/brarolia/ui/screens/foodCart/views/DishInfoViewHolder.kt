/*
 * Shows one read-only cart dish by copying its four strings into the food_info_dish_post views,
 * with no click handling.
 */
package com.brarolia.ui.screens.foodCart.views

import android.view.ViewGroup
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class DishInfoViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.food_info_dish_post) {

    override fun bind(model: PostModel) {
        // The cast throws ClassCastException for any other model type, so only DishInfoPostModel
        // items may reach here.
        val dishModel = model as DishInfoPostModel
        itemView.findViewById<TextView>(R.id.vTitle).text = dishModel.title
        itemView.findViewById<TextView>(R.id.vDescription).text = dishModel.text
        itemView.findViewById<TextView>(R.id.vPrice).text = dishModel.price
        itemView.findViewById<TextView>(R.id.vAmount).text = dishModel.amount
    }

}
