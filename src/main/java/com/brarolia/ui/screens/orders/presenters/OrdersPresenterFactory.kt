/*
 * Chooses the order presenter for an OrdersFragment.Type by asking the matching injected Provider
 * on each call.
 */
package com.brarolia.ui.screens.orders.presenters

import com.brarolia.ui.screens.foodOrders.FoodOrdersPresenter
import com.brarolia.ui.screens.orders.OrdersFragment
import com.brarolia.ui.screens.store_orders.presenters.StoreOrdersPresenter
import com.brarolia.ui.screens.ticketsOrders.presenters.TicketsOrdersPresenter

import javax.inject.Inject
import javax.inject.Provider

class OrdersPresenterFactory @Inject constructor(
    private val foodProvider: Provider<FoodOrdersPresenter>,
    private val ticketsProvider: Provider<TicketsOrdersPresenter>,
    private val storePresenter: Provider<StoreOrdersPresenter>
) {

    /**
     * Because this is a when expression over the enum, it must cover every Type, so a new Type
     * without a branch fails to compile.
     */
    fun getOrderPresenter(type: OrdersFragment.Type): BaseOrderPresenter = when(type) {
        OrdersFragment.Type.FOOD -> foodProvider.get()
        OrdersFragment.Type.TICKETS -> ticketsProvider.get()
        // TICKETS_PROFILE reuses the tickets presenter but sets forProfile to true before
        // returning it.
        OrdersFragment.Type.TICKETS_PROFILE -> ticketsProvider.get().apply {
            this.forProfile = true
        }
        OrdersFragment.Type.STORE -> storePresenter.get()
    }
}
