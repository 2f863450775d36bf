/*
 * Hosts the payment flow in a single frame. The navigator places screens into main_frame, and the
 * injected router opens the payment screen as root with the PaymentExtra from the launching
 * intent.
 */
package com.brarolia.ui.screens.payment

import android.os.Bundle
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BaseActivity
import com.brarolia.ui.screens.ticketsCart.models.PaymentExtra
import javax.inject.Inject

@Layout(id = R.layout.single_frame_activity, title = R.string.screen_payment)
class PaymentActivity : BaseActivity() {

    @Inject
    lateinit var router: BraroliaRouter

    override fun getCiceroneNavigator() = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        // This runs only on a fresh start; after recreation the restored screen stays instead of a
        // second root being opened.
        if (savedInstanceState == null) router.newRootScreen("payment_fragment", intent.getParcelableExtra<PaymentExtra>("extra_data"))
    }
}
