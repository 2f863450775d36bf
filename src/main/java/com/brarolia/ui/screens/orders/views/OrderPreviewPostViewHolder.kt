/*
 * Shows one order preview row and reports taps by pushing the bound order id into
 * orderPreviewCallback.
 */
package com.brarolia.ui.screens.orders.views

import android.view.ViewGroup
import android.widget.TextView

import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class OrderPreviewPostViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.order_preview_post){

    private var currentId = 0L

    init {
        // The listener is set once and reads currentId only at click time, so a recycled row sends
        // its latest bound id, and a row tapped before any bind sends 0.
        itemView.setOnClickListener { orderPreviewCallback.onNext(currentId) }
    }

    override fun bind(model: PostModel) {
        // Smart-casts the model; any other PostModel throws ClassCastException here.
        model as OrderPreviewPostModel
        currentId = model.id
        itemView.findViewById<TextView>(R.id.vTitle).text = model.title
        itemView.findViewById<TextView>(R.id.vStatus).text = model.status
        itemView.findViewById<TextView>(R.id.vDate).text = model.createDate
        itemView.findViewById<TextView>(R.id.vPrice).text = model.amount
    }
}
