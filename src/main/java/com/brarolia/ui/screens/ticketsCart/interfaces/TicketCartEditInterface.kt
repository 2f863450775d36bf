/*
 * Declares the callbacks a cart-editing screen exposes for showing and enabling its next action.
 */
package com.brarolia.ui.screens.ticketsCart.interfaces

import com.brarolia.ui.screens.BaseInterface

interface TicketCartEditInterface : BaseInterface {
    fun setNextVisible(visible: Boolean)
    fun setNextEnabled(enabled: Boolean)
}
