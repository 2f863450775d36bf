/*
 * Extends the recycler-actions view with a switch for showing processing state.
 */
package com.brarolia.ui.screens.ticketsCart.interfaces

import com.brarolia.ui.screens.base.RecyclerActionsMvpView

interface TicketsCartView : RecyclerActionsMvpView {
    fun setProcessing(processing: Boolean)
}
