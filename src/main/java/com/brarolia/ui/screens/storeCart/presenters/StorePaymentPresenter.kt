/*
 * Supplies the store-order outcome for the shared payment flow by overriding
 * BasePaymentPresenter's success and failure hooks. On success, it empties the cart through
 * StoreInteractor and makes the payment result screen the new root, with store success texts. On
 * failure, it shows the same screen with failure texts and leaves the cart as it was, so the user
 * can try again.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.payment.models.PaymentResult
import com.brarolia.ui.screens.payment.models.PaymentResultType
import com.brarolia.ui.screens.payment.presenters.BasePaymentPresenter
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor
import javax.inject.Inject

class StorePaymentPresenter @Inject constructor(
    private val router: BraroliaRouter,
    private val res: ResRepo,
    private val storeInteractor: StoreInteractor) : BasePaymentPresenter() {
    override fun showPaymentSuccess(orderId: Long) {
        // The cart is cleared before navigating, so the result screen and any later cart screen
        // start from an empty cart.
        storeInteractor.clearCart()
        // A PaymentResult carries the store factory type, the outcome and three string resources
        // for title, description and action label.
        router.newRootScreen("payment_result_fragment", PaymentResult(FactoryType.STORE,
            PaymentResultType.SUCCESS,
            res.getString(R.string.store_payment_success_title),
            res.getString(R.string.store_payment_success_description),
            res.getString(R.string.store_payment_success_action)
        ))
    }

    override fun showPaymentFailure() {
        router.newRootScreen("payment_result_fragment", PaymentResult(FactoryType.STORE,
            PaymentResultType.FAILURE,
            res.getString(R.string.store_payment_failure_title),
            res.getString(R.string.store_payment_failure_description),
            res.getString(R.string.store_payment_failure_action)
        ))
    }
}
