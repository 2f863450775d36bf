/*
 * Hosts the food order detail in main_frame, with its toolbar as the action bar. On a fresh start
 * it opens the detail screen as root with the order id from "extra_data", or 0 when missing.
 */
package com.brarolia.ui.screens.foodOrderDetail

import android.os.Bundle
import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.NewBaseActivity
import javax.inject.Inject

class FoodOrderDetailActivity : NewBaseActivity() {

    @Inject
    lateinit var router: BraroliaRouter

    override val navigator = BraroliaNavigator(this, R.id.main_frame)

    override val layoutId = R.layout.single_frame_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        if (savedInstanceState == null) router.newRootScreen("food_order_detail_fragment", intent.getLongExtra("extra_data", 0))
    }
}
