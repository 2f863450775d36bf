package com.brarolia.ui.screens.ticketsOrderDetail.adapters

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailItem
import com.brarolia.ui.screens.ticketsOrderDetail.views.TicketView
import javax.inject.Inject

/** One TicketView page per ticket of the order. */
class TicketsPageAdapter @Inject constructor() : PagerAdapter() {

    var tickets: List<TicketOrderDetailItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = tickets.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TicketView(container.context).apply {
                bind(tickets[position])
                container.addView(this)
            }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
