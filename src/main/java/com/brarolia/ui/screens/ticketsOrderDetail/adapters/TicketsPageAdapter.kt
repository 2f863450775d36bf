/*
 * Feeds a ViewPager with one TicketView per ticket. setTickets swaps the list and notifies the
 * pager. Because getItemPosition always returns POSITION_NONE, the pager then drops and rebuilds
 * every page.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.adapters

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailItem
import com.brarolia.ui.screens.ticketsOrderDetail.views.TicketView

import javax.inject.Inject

/**
 * One page per ticket of the order.
 */
class TicketsPageAdapter @Inject constructor() : PagerAdapter() {

    private var tickets: List<TicketOrderDetailItem> = emptyList()

    fun setTickets(tickets: List<TicketOrderDetailItem>) {
        this.tickets = tickets
        notifyDataSetChanged()
    }

    override fun getCount(): Int = tickets.size

    /**
     * instantiateItem returns the page view itself as the key, so an identity check is enough
     * here.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
            TicketView(container.context).apply {
                bind(tickets[position])
                container.addView(this)
            }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the view that instantiateItem added, which keeps the container's children in
        // step with the live pages.
        container.removeView(`object` as View)
    }

    /**
     * New tickets rebuild every page.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
