/*
 * Renders the order header. bind casts the model, sets the title text directly and hands status
 * and creation values to the views' own bind methods.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import kotlinx.android.synthetic.main.post_food_order_detail_head.view.*

class FoodOrderDetailHeadViewHolder(parent: ViewGroup)
    : BaseViewHolder(parent, R.layout.post_food_order_detail_head) {

    override fun bind(model: PostModel) {
        // Smart cast; throws ClassCastException unless the delegate's type check matched.
        model as FoodOrderDetailHeadPostModel
        with(itemView) {
            vTitle.text = model.title
            // The model value goes to the view's own bind, not straight into text.
            vStatus.bind(model.status)
            vCreated.bind(model.created)
        }
    }
}
