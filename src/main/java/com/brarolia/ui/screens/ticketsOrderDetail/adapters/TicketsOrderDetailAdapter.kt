/*
 * Chooses the view holder for each order-detail row type. The head, event and foot post types each
 * get their own holder class, and any other view type falls through to the base adapter's default
 * creation. Only holder creation is overridden here.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.adapters

import android.view.ViewGroup
import com.brarolia.data.PostId
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailEventPost
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailFootPost
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderDetailHeadPost
import javax.inject.Inject

class TicketsOrderDetailAdapter @Inject constructor() : BasePostAdapter() {

    // 801 = head, 802 = event, 803 = foot
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder = when (viewType) {
        PostId.ORDER_TICKET_INFO_MAIN -> OrderDetailHeadPost(parent)
        PostId.ORDER_TICKET_INFO_EVENT -> OrderDetailEventPost(parent)
        PostId.ORDER_TICKET_INFO_FOOT -> OrderDetailFootPost(parent)
        else -> super.onCreateViewHolder(parent, viewType)
    }
}
