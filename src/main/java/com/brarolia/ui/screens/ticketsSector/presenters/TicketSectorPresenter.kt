/*
 * Hosts the sector screen. It forwards the title and price strings that the child amount presenter
 * publishes through shared callbacks to its own view. It also chooses which child fragment becomes
 * the root. The forwarding subscriptions start in onAttach and last for the presenter's lifecycle.
 */
package com.brarolia.ui.screens.ticketsSector.presenters

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorInteraface
import com.brarolia.ui.screens.ticketsSector.ticketSectorPriceCallback
import com.brarolia.ui.screens.ticketsSector.ticketSectorTitleCallback
import com.brarolia.utils.extensions.hasSectorSchema
import javax.inject.Inject

class TicketSectorPresenter @Inject constructor(
        private val router: BraroliaRouter,
        private val interactor: TicketsInteractor) : BasePresenter<TicketSectorInteraface>() {

    /**
     * This presenter loads no data of its own.
     */
    override fun getData() = Unit
    override fun getApiData(update: Boolean) = Unit

    override fun onAttach() {
        attachToLifecycle(ticketSectorTitleCallback.subscribe { view?.onSetTitle(it) })
        attachToLifecycle(ticketSectorPriceCallback.subscribe { view?.showPrice(it) })
    }

    fun detectRoot(sectorId: Long) {
        // A sector whose id has a schema opens the schema fragment, and any other opens the amount
        // fragment, and both receive sectorId.
        if (interactor.buildSector(sectorId).id.hasSectorSchema())
            router.newRootScreen("ticket_sector_schema_fragment", sectorId)
        else
            router.newRootScreen("ticket_sector_amount_fragment", sectorId)
    }
}
