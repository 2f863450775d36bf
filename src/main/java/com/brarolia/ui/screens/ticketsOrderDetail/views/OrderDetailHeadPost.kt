/*
 * Binds the header of an order detail into five text views: title, status, creation date, expiry
 * date and client name.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.views

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.utils.ViewUtils
import kotlinx.android.synthetic.main.order_detail_head.view.*

class OrderDetailHeadPost(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.order_detail_head) {


    override fun bindToModel(model: BasePostModel) {
        model as Model

        ViewUtils.bindTextView(model.title, itemView.vName)
        ViewUtils.bindTextView(model.status, itemView.vStatus)
        ViewUtils.bindTextView(model.createDate, itemView.vCreateDate)
        ViewUtils.bindTextView(model.expireDate, itemView.vExpireDate)
        ViewUtils.bindTextView(model.clientName, itemView.vClient)
    }


    // _title is private and handed to BasePostModel, so model.title in bindToModel comes from the
    // base class. status accepts any CharSequence, so spanned text passes straight to
    // bindTextView. The three order-detail models return 801, 802 and 803.
    data class Model(private val _title: String,
                     val status: CharSequence,
                     val createDate: String,
                     val expireDate: String,
                     val clientName: String) : BasePostModel(_title) {
        override fun getPostType(): Int {
            return 801
        }
    }
}
