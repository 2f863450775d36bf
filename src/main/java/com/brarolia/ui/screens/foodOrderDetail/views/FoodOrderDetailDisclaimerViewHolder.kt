/*
 * Static disclaimer row; tapping anywhere on it emits Unit on the shared
 * foodOrderDetailDisclaimerCallback.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodOrderDetailDisclaimerViewHolder(parent: ViewGroup)
    : BaseViewHolder(parent, R.layout.food_order_detail_info_diaclaimer_post) {

    init {
        // Registered once per holder, so recycled rows keep working.
        itemView.setOnClickListener {
            foodOrderDetailDisclaimerCallback.onNext(Unit)
        }
    }

    /**
     * Nothing to bind, because the model has no data.
     */
    override fun bind(model: PostModel) {}
}
