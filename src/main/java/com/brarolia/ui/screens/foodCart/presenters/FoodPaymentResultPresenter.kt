/*
 * Handles the action button on the food payment result screen: success replaces the screen with
 * the orders list in the main activity, while failure leaves through router.exit.
 */
package com.brarolia.ui.screens.foodCart.presenters

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.payment.models.PaymentResultType
import com.brarolia.ui.screens.payment.presenters.BasePaymentResultPresenter

import javax.inject.Inject

class FoodPaymentResultPresenter @Inject constructor(
    private val router: BraroliaRouter
) : BasePaymentResultPresenter() {

    override fun handleAction(type: PaymentResultType) {
        when (type) {
            PaymentResultType.SUCCESS -> router.replaceScreen("main_activity", "orders_fragment")
            PaymentResultType.FAILURE -> router.exit()
        }
    }
}
