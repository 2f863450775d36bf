/*
 * Extends RecyclerActionsMvpView with callbacks that receive the available sectors along with
 * their schema id, and show or hide the legend.
 */
package com.brarolia.ui.screens.ticketsStadium.callbacks

import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.ticketsStadium.models.Sector

interface TicketStadiumView : RecyclerActionsMvpView {

    fun setAvailableSectors(sectors: List<Sector>, schemaId: Long)

    fun setLegendVisible(visible: Boolean)
}
