/*
 * Displays an order's total cost. bind casts the model and copies totalCost into vPrice.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import kotlinx.android.synthetic.main.food_order_detail_info_footer_post.view.*

class FoodOrderDetailFootViewHolder(parent: ViewGroup)
    : BaseViewHolder(parent, R.layout.food_order_detail_info_footer_post) {

    override fun bind(model: PostModel) {
        // Smart cast; any other PostModel throws ClassCastException, so isValidType must have
        // routed it here.
        model as FoodOrderDetailFootPostModel
        with(itemView) {
            vPrice.text = model.totalCost
        }
    }
}
