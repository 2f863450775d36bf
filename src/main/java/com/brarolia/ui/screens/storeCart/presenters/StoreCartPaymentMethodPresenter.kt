/*
 * Runs the payment-method step: the chosen payment type is written onto the cart order and saved
 * back through the repository. Next then opens the check screen. The presenter can also ask its
 * view for a custom alert, depending on the design flag of the order's first product.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.storeCart.callbacks.BaseCartInterface
import javax.inject.Inject

class StoreCartPaymentMethodPresenter @Inject constructor(
    private val storeCartRepository: StoreCartRepository,
    private val router: BraroliaRouter) : BasePresenter<BaseCartInterface>() {
    /**
     * Reads, changes and writes back the same order object, so other fields already set on it are
     * kept.
     */
    fun setPaymentType(paymentType: String){
        val storeOrder = storeCartRepository.order
        storeOrder.paymentType = paymentType
        storeCartRepository.updateOrder(storeOrder)
    }

    val repository: StoreCartRepository
        get() = storeCartRepository


    override fun getApiData(update: Boolean) {
    }

    override fun getData() {
    }

    fun checkCustomDesign(): Boolean {
        // Only the first product's customDesign flag is consulted.
        return storeCartRepository.order.products[0].customDesign
    }
    fun createAlert(){
        view.customAlert()
    }


    fun onNextClick() {
        router.navigateTo("store_cart_check_fragment")
    }
}
