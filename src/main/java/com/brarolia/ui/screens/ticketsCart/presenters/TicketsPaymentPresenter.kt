/*
 * Supplies the ticket-specific outcome screens for the payment flow by overriding the two result
 * hooks of BasePaymentPresenter. Each hook opens the shared payment result screen as a new root
 * screen, tagged TICKETS, with its own result type and the ticket title, description and action
 * strings.
 */
package com.brarolia.ui.screens.ticketsCart.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.payment.models.PaymentResult
import com.brarolia.ui.screens.payment.models.PaymentResultType
import com.brarolia.ui.screens.payment.presenters.BasePaymentPresenter
import javax.inject.Inject

class TicketsPaymentPresenter @Inject constructor(
    private val router: BraroliaRouter,
    private val resRepo: ResRepo
) : BasePaymentPresenter() {
    /**
     * Success and failure differ only in PaymentResultType and the three string resources. orderId
     * is not included in the result passed to the screen.
     */
    override fun showPaymentSuccess(orderId: Long) {
        router.newRootScreen("payment_result_fragment", PaymentResult(FactoryType.TICKETS, PaymentResultType.SUCCESS,
            resRepo.getString(R.string.ticket_payment_success_title),
            resRepo.getString(R.string.ticket_payment_success_description),
            resRepo.getString(R.string.ticket_payment_success_action)))
    }

    override fun showPaymentFailure() {
        // The failure screen is also opened as a new root screen, so the cart and payment screens
        // are not left underneath it.
        router.newRootScreen("payment_result_fragment", PaymentResult(FactoryType.TICKETS, PaymentResultType.FAILURE,
            resRepo.getString(R.string.ticket_payment_failure_title),
            resRepo.getString(R.string.ticket_payment_failure_description),
            resRepo.getString(R.string.ticket_payment_failure_action)))
    }
}
