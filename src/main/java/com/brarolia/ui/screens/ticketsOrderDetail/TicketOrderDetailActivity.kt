/*
 * Hosts the order detail screen in a single frame, with the toolbar as action bar. On first
 * creation it opens the detail fragment as root, passing the order id from the "extra_data" extra;
 * a missing extra gives 0. After re-creation the fragment that Android restores is kept instead.
 */
package com.brarolia.ui.screens.ticketsOrderDetail

import android.os.Bundle
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BaseActivity
import javax.inject.Inject

@Layout(id = R.layout.single_frame_activity, title = R.string.title_order)
class TicketOrderDetailActivity : BaseActivity() {

    @Inject
    lateinit var router: BraroliaRouter

    override fun getCiceroneNavigator() = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        if (savedInstanceState == null) router.newRootScreen("ticket_order_detail_fragment", intent.getLongExtra("extra_data", 0))
    }
}
