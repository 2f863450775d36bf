/*
 * Shows an event's name, human-readable date and location in one order-detail list item:
 * bindToModel casts the generic model to the nested Model and copies its three strings into the
 * layout's text views through ViewUtils.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.views

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.utils.ViewUtils
import kotlinx.android.synthetic.main.order_detail_event.view.*

class OrderDetailEventPost(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.order_detail_event) {


    override fun bindToModel(model: BasePostModel) {
        // The cast throws ClassCastException if any other BasePostModel subtype is bound to this
        // holder.
        model as Model

        ViewUtils.bindTextView(model.name, itemView.vName)
        ViewUtils.bindTextView(model.humanDate, itemView.vDate)
        ViewUtils.bindTextView(model.location, itemView.vLocation)
    }


    data class Model(val name: String,
                     val humanDate: String,
                     val location: String) : BasePostModel() {
        override fun getPostType(): Int {
            return 802
        }
    }
}
