/*
 * Handles the action button on the store payment result screen. On success it replaces the result
 * with the store orders list; on failure it leaves the result screen.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.orders.OrdersFragment
import com.brarolia.ui.screens.payment.models.PaymentResultType
import com.brarolia.ui.screens.payment.presenters.BasePaymentResultPresenter
import javax.inject.Inject

class StorePaymentResultPresenter @Inject constructor(
    private val router: BraroliaRouter) : BasePaymentResultPresenter() {
    override fun handleAction(type: PaymentResultType) {
        when (type) {
            PaymentResultType.SUCCESS -> {
                // replaceScreen swaps out the result screen instead of stacking on top of it.
                router.replaceScreen("orders_activity", OrdersFragment.Type.STORE)
            }
            PaymentResultType.FAILURE -> {
                router.exit()
            }
        }
    }
}
