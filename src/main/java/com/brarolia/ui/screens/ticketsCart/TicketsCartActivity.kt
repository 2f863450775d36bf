/*
 * Hosts the cart screens in one frame, and its navigator places fragments into main_frame. Only on
 * first creation does it open the cart in the INITIAL stage as the root screen. After re-creation
 * the fragment stack that Android restores is kept instead.
 */
package com.brarolia.ui.screens.ticketsCart

import android.os.Bundle
import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.NewBaseActivity
import javax.inject.Inject

class TicketsCartActivity : NewBaseActivity() {

    @Inject
    lateinit var router: BraroliaRouter

    override val navigator = BraroliaNavigator(this, R.id.main_frame)

    override val layoutId = R.layout.single_frame_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        if (savedInstanceState == null) router.newRootScreen("ticket_cart_fragment", TicketCartFragment.Type.INITIAL)
    }
}
