/*
 * View contract for a screen that shows a ticket amount and can disable decrementing, show
 * processing and hide its actions.
 */
package com.brarolia.ui.screens.ticketsSector.interfaces

import com.brarolia.ui.screens.BaseInterface

interface TicketSectorAmountInterface : BaseInterface {
    fun setCurrentAmount(amount: Int)
    fun setDecrementEnable(enable: Boolean)
    fun setProcessing(processing: Boolean)
    fun setActionsVisible(visible: Boolean)
}
