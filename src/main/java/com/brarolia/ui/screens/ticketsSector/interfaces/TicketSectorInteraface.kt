/*
 * View contract for a sector screen whose only extra action is showing a price string.
 */
package com.brarolia.ui.screens.ticketsSector.interfaces

import com.brarolia.ui.screens.BaseInterface

interface TicketSectorInteraface : BaseInterface {
    fun showPrice(price: String)
}
