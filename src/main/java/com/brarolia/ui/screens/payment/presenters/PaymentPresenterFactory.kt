/*
 * Picks the payment presenter for a FactoryType from three injected Providers. Each call asks the
 * matching Provider again, so whether it returns a new instance depends on that presenter's
 * injection scope.
 */
package com.brarolia.ui.screens.payment.presenters

import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.foodCart.presenters.FoodCartPaymentPresenter
import com.brarolia.ui.screens.storeCart.presenters.StorePaymentPresenter
import com.brarolia.ui.screens.ticketsCart.presenters.TicketsPaymentPresenter
import javax.inject.Inject
import javax.inject.Provider

class PaymentPresenterFactory @Inject constructor(
    private val ticketsProvider: Provider<TicketsPaymentPresenter>,
    private val foodProvider: Provider<FoodCartPaymentPresenter>,
    private val storeProvider: Provider<StorePaymentPresenter>
) {
    fun getPaymentPresenter(type: FactoryType): BasePaymentPresenter {
        // The when has no else branch, so a new FactoryType case will not compile until it is
        // mapped here.
        return when (type) {
            FactoryType.TICKETS -> ticketsProvider.get()
            FactoryType.FOOD -> foodProvider.get()
            FactoryType.STORE -> storeProvider.get()
        }
    }
}
