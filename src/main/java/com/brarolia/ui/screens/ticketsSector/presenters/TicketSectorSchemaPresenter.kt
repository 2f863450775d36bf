/*
 * Drives a sector seat-map screen: loads seat-map HTML for the current event and sector, tracks
 * seats the view reports as toggled, totals their prices and sends them to the cart. Seat toggles
 * arrive on sectorSeatCallback and update selectedSeats, which getApiData clears on every reload
 * and handleNextClick submits. Title and price text go out through shared callbacks rather than
 * the view. A failed cart add opens a dialog whose buttons, observed in onAttach, retry the add or
 * reload the schema.
 */
package com.brarolia.ui.screens.ticketsSector.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.data.repositories.TicketsCartRepository
import com.brarolia.data.repositories.TicketsRepository
import com.brarolia.ui.dialogs.DialogAction
import com.brarolia.ui.dialogs.DialogType
import com.brarolia.ui.dialogs.messageDialogCallback
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.ui.screens.ticketsSector.ticketSectorPriceCallback
import com.brarolia.ui.screens.ticketsSector.ticketSectorTitleCallback
import com.brarolia.ui.screens.ticketsSector.interfaces.sectorSeatCallback
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorSchemaInterface
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat
import com.brarolia.utils.extensions.errorMessage
import com.brarolia.utils.extensions.errorMessageInfotec
import com.brarolia.utils.extensions.rubles

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

class TicketSectorSchemaPresenter @Inject constructor(
        private val ticketsRepo: TicketsRepository,
        private val cartInteractor: TicketCartInteractor,
        private val ticketsInteractor: TicketsInteractor,
        private val cartRepo: TicketsCartRepository,
        private val router: BraroliaRouter,
        private val resRepo: ResRepo
) : BasePresenter<TicketSectorSchemaInterface>() {
    var sectorId: Long = 0L

    /**
     * Rebuilt on every read from sectorId, so it follows any later change to sectorId.
     */
    private val sectorName get() = ticketsInteractor.buildSector(sectorId).name
    private val selectedSeats = mutableListOf<AddCartSeat>()

    override fun onAttach() {
        attachToLifecycle(sectorSeatCallback
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleSeatSelect(it) })

        // Dialog buttons after a failed cart add: retry adding or reload the schema
        attachToLifecycle(messageDialogCallback
                .filter { it.first == DialogType.CART_ADD_ERROR }
                .subscribe { when (it.second) {
                    DialogAction.POSITIVE -> handleNextClick()
                    DialogAction.NEGATIVE -> getApiData(false)
                    else -> { }
                }})
    }

    override fun getData() {}

    override fun getApiData(update: Boolean) {
        ticketSectorTitleCallback.onNext(resRepo.getString(R.string.sector_name, sectorName))

        attachToLifecycle(ticketsRepo.getSeats(cartInteractor.eventId.toString(), sectorId.toString(), sectorName)
                .doOnSubscribe {
                    // Clearing at subscribe time keeps selections from an earlier load out of the
                    // price and the cart; the view is blanked, Next hidden and the price text
                    // emptied.
                    selectedSeats.clear()
                    view?.let {
                        it.loadHtml("")
                        it.onLoading(true)
                        it.showNextButton(false)
                        ticketSectorPriceCallback.onNext("")
                    }
                }
                .map { it.body()?.string() ?: "" }
                .doOnNext { if (it.isEmpty()) throw NoDataException() }
                .doOnEach { view?.onLoading(false) }
                .subscribe({ view?.loadHtml(it) }, { it.printStackTrace()
                    view?.onEmptyData(it.errorMessage()) { getApiData(false) }
                }))
    }

    private fun handleSeatSelect(seat: AddCartSeat) {
        // Removes any earlier entry for this seatId and re-adds it only if now selected, so the
        // list holds at most one entry per seat; a null selected counts as unselected.
        selectedSeats.filter { it.seatId == seat.seatId }
            .forEach { selectedSeats.remove(it) }

        if (seat.selected == true) selectedSeats.add(seat)

        val price = calculatePrice()
        view?.let {
            // Next is shown only for a positive total, so seats that all have null or zero prices
            // keep it hidden.
            it.showNextButton(price > 0)
            ticketSectorPriceCallback.onNext(price.rubles())
        }
    }

    fun handleNextClick() {
        attachToLifecycle(cartInteractor.addToCart(selectedSeats)
                .doOnSubscribe { view?.showProcessing(true) }
                .doOnEach { view?.showProcessing(false) }
                .subscribe({ router.replaceScreen("ticket_cart_activity") },
                           { router.showMessageDialog(
                                   ShowMessageDialog(
                                           resRepo.getString(R.string.error),
                                           it.errorMessageInfotec(),
                                           resRepo.getString(R.string.repeat),
                                           resRepo.getString(R.string.erase),
                                           DialogType.CART_ADD_ERROR))}
                ))
    }

    private fun calculatePrice(): Int {
        // Null prices count as 0: seats priced 1500, null and 2000 sum to 3500.
        return selectedSeats.fold(0) { sum, s -> sum + (s.price ?: 0) }
    }
}
