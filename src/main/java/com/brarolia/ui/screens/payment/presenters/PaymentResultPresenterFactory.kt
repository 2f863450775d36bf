/*
 * Picks the payment result presenter for a FactoryType from three injected Providers, in the same
 * way PaymentPresenterFactory does. Each call asks the Provider again, so reuse depends on
 * injection scope.
 */
package com.brarolia.ui.screens.payment.presenters

import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.foodCart.presenters.FoodPaymentResultPresenter
import com.brarolia.ui.screens.storeCart.presenters.StorePaymentResultPresenter
import com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentResultPresenter
import javax.inject.Inject
import javax.inject.Provider

class PaymentResultPresenterFactory @Inject constructor(
    private val ticketsProvider: Provider<TicketsPaymentResultPresenter>,
    private val foodProvider: Provider<FoodPaymentResultPresenter>,
    private val storeProvider: Provider<StorePaymentResultPresenter>
) {
    fun getPaymentPresenter(type: FactoryType): BasePaymentResultPresenter {
        // No else branch here either, so every FactoryType case must be mapped for this to
        // compile.
        return when (type) {
            FactoryType.TICKETS -> ticketsProvider.get()
            FactoryType.FOOD -> foodProvider.get()
            FactoryType.STORE -> storeProvider.get()
        }
    }
}
