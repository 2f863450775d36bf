/*
 * Feeds a view pager with two tabs: ticket events, then ticket orders. Each tab is a title and
 * fragment pair in one list. The item, title and count lookups all read that list, so its order
 * sets the tab order.
 */
package com.brarolia.ui.screens.tickets.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.brarolia.R
import com.brarolia.ui.screens.orders.OrdersFragment
import com.brarolia.ui.screens.tickets.TicketsEventsFragment
import com.brarolia.utils.ResUtils

class TicketsPagesAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Both fragments are created once, together with the adapter, and titles are resolved at that
     * moment.
     */
    private val fragments = listOf(
            ResUtils.getString(R.string.screen_tickets_matches) to TicketsEventsFragment() as Fragment,
            ResUtils.getString(R.string.screen_tickets_orders) to OrdersFragment.newInstance(OrdersFragment.Type.TICKETS)
    )

    /**
     * Returns the same prebuilt instance on every call; a position other than 0 or 1 throws from
     * the list lookup.
     */
    override fun getItem(position: Int): Fragment = fragments[position].second

    override fun getPageTitle(position: Int): CharSequence? = fragments[position].first

    override fun getCount(): Int = fragments.size

    /**
     * POSITION_NONE marks every page as stale, so the pager rebuilds pages after
     * notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
