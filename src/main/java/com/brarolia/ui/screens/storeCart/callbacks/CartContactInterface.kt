/*
 * Adds one callback to the shared checkout step view contract.
 */
package com.brarolia.ui.screens.storeCart.callbacks

/**
 * Contact step of the cart: receives the stored e-mail to prefill.
 */
interface CartContactInterface : BaseCartInterface {
    fun onGetEmail(email: String)
}
