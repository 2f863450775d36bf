/*
 * Hosts the tickets screen as a tabbed pager with a cart entry in the options menu. The pager
 * pages come from a lazily built TicketsPagesAdapter on the child fragment manager, and every page
 * change makes the MainActivity navigation visible again. Choosing the cart item asks the router
 * to open the ticket cart, passing the tickets mail-access message. moveToOrders jumps straight to
 * page index 2, and tearing down the view hides the tabs first.
 */
package com.brarolia.ui.screens.tickets

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.brarolia.R
import com.brarolia.ui.customViews.InterceptedViewPager
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BaseBackgroundLoadingFragment
import com.brarolia.ui.screens.root.MainActivity
import com.brarolia.ui.screens.tickets.adapters.TicketsPagesAdapter
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.pageChanges

import javax.inject.Inject

@Layout(fragmentId = "TICKETS", id = R.layout.fragment_tickets_root)
class TicketsRootFragment: BaseBackgroundLoadingFragment() {

    @Inject lateinit var router: BraroliaRouter

    /**
     * Lazy, so one adapter is built per fragment instance and reused if the view is recreated.
     */
    private val pageAdapter by lazy {
        TicketsPagesAdapter(childFragmentManager)
    }

    override fun getFragmentTag(): String? = TicketsRootFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the cart item never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<InterceptedViewPager>(R.id.vPager)) {
            pageChanges {
                // Only acts when hosted by MainActivity; any other host is left untouched.
                if(context is MainActivity) (context as MainActivity).setNavigationVisible(true)
            }
            adapter = pageAdapter
            initTabLayout(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.cart_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item != null) {
            when(item.itemId) {
                R.id.cart -> router.navigateToIfAuthAndEmail("ticket_cart_activity", ResUtils.getString(R.string.tickets_mail_access))
            }
        }
        // The superclass result is returned even when the cart item was handled.
        return super.onOptionsItemSelected(item)
    }

    fun moveToOrders() {
        if(context is MainActivity) (context as MainActivity).setNavigationVisible(true)
        // Page index 2 is taken as the orders page; view!! throws if called while no view exists.
        view!!.findViewById<InterceptedViewPager>(R.id.vPager).setCurrentItem(2)
    }

    override fun onDestroyView() {
        // Tabs are hidden and the swipe offset restored before the base class destroys the view.
        setTabsVisible(false)
        enableSwipeOffset()
        super.onDestroyView()
    }
}
