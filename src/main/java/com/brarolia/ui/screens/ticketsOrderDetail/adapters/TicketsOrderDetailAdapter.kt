package com.brarolia.ui.screens.ticketsOrderDetail.adapters

import android.view.ViewGroup
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailEventPost
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailFootPost
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailHeadPost
import javax.inject.Inject

class TicketsOrderDetailAdapter @Inject constructor() : BasePostAdapter() {

    // 801 = head, 802 = event, 803 = foot
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder = when (viewType) {
        801 -> OrderDetailHeadPost(parent)
        802 -> OrderDetailEventPost(parent)
        803 -> OrderDetailFootPost(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }
}
