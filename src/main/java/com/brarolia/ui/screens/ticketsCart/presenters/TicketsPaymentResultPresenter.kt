/*
 * Turns a ticket payment result into navigation through the router: success swaps the current
 * screen for the orders screen, and failure exits back.
 */
package com.brarolia.ui.screens.ticketsCart.presenters

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.payment.models.PaymentResultType
import com.brarolia.ui.screens.payment.presenters.BasePaymentResultPresenter

import javax.inject.Inject

class TicketsPaymentResultPresenter @Inject constructor(private val router: BraroliaRouter) : BasePaymentResultPresenter() {
    override fun handleAction(type: PaymentResultType) {
        when (type) {
            PaymentResultType.SUCCESS -> {
                // Replacing instead of navigating forward means the result screen is not left
                // underneath the orders screen.
                router.replaceScreen("main_activity", "orders_fragment")
            }
            PaymentResultType.FAILURE -> {
                router.exit()
            }
        }
    }

}
