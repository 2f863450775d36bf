/*
 * Lets the user choose how many tickets to buy in one sector and then adds them to the cart.
 * getApiData loads the seat for the cart's event and this sector, publishes the sector name as the
 * title and resets the quantity to one. handleAmountChange keeps currentAmount and the seat's
 * quantity in step, and updateViewState pushes the price and the controls. handleNextClick sends
 * the seat to the cart, and on failure shows a dialog whose buttons onAttach turns into a retry or
 * a reload. sectorId must be set before loading, and currentSeat exists only after a successful
 * load.
 */
package com.brarolia.ui.screens.ticketsSector.presenters

import android.view.View
import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.dialogs.DialogAction
import com.brarolia.ui.dialogs.DialogType
import com.brarolia.ui.dialogs.messageDialogCallback
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.ui.screens.ticketsSector.interfaces.TicketSectorAmountInterface
import com.brarolia.ui.screens.ticketsSector.models.AddCartSeat
import com.brarolia.ui.screens.ticketsSector.ticketSectorPriceCallback
import com.brarolia.ui.screens.ticketsSector.ticketSectorTitleCallback
import com.brarolia.ui.screens.ticketsStadium.models.Sector
import com.brarolia.utils.extensions.errorMessage
import com.brarolia.utils.extensions.errorMessageInfotec
import com.brarolia.utils.extensions.rubles
import javax.inject.Inject

class TicketSectorAmountPresenter @Inject constructor(
    private val router: BraroliaRouter,
    private val ticketsInteractor: TicketsInteractor,
    private val cartInteractor: TicketCartInteractor,
    private val resRepo: ResRepo
) : BasePresenter<TicketSectorAmountInterface>() {

    /**
     * The chosen quantity starts at one and cannot drop below one, because a decrement needs at
     * least two.
     */
    private var currentAmount = 1
    /**
     * Chooses both the seat request and the sector used for the title and price, so it must be set
     * before getApiData runs.
     */
    var sectorId: Long = 0
    /**
     * Assigned only on a successful load, so changing the amount or pressing next before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currentSeat: AddCartSeat

    override fun onAttach() {
        // Cart-add error dialog: retry adding or reload the seat data
        attachToLifecycle(messageDialogCallback
                .filter({ (first) -> first == DialogType.CART_ADD_ERROR })
                .subscribe({ (_, second) ->
                    when (second) {
                        // The negative button, labelled with the erase string, reloads the seat,
                        // which also resets the amount to one.
                        DialogAction.NEGATIVE -> getApiData(false)
                        // The positive button, labelled with the repeat string, retries adding the
                        // same seat.
                        DialogAction.POSITIVE -> handleNextClick()
                    }
                }))
    }

    /**
     * The interactor rebuilds this from the current sectorId on every read, so it is not cached.
     */
    private val sector: Sector
        get() = ticketsInteractor.buildSector(sectorId)

    /**
     * The update flag is not used here, and the internal retries pass false.
     */
    override fun getApiData(update: Boolean) {
        attachToLifecycle(ticketsInteractor.getConcertSeat(cartInteractor.eventId, sectorId)
                .doOnSubscribe {
                    // The title is published on subscribe, before data arrives, so the host screen
                    // shows the sector name while loading.
                    ticketSectorTitleCallback.onNext(sector.name)
                    view?.let {
                        it.onLoading(true)
                        it.setActionsVisible(false)
                    }
                }
                .doOnEach { view?.onLoading(false) }
                .doOnSuccess { view?.setActionsVisible(true) }
                .doOnSuccess {
                    // Each successful load replaces the seat and resets both its quantity and
                    // currentAmount to one.
                    currentSeat = it
                    currentAmount = 1
                    currentSeat.quant = currentAmount
                }
                .subscribe({ updateViewState() },
                        { view?.onEmptyData(it.errorMessage(), View.OnClickListener { getApiData(false) }) }))

    }

    private fun updateViewState() {
        // For example, a max price of 1500 and an amount of 3 gives 4500, formatted by rubles().
        ticketSectorPriceCallback.onNext(sector.maxPrice.times(currentAmount).rubles())
        view?.let {
            // At one the decrement control is disabled, which matches the guard in
            // handleAmountChange.
            it.setDecrementEnable(currentAmount > 1)
            it.setCurrentAmount(currentAmount)
        }
    }

    fun handleAmountChange(increment: Boolean) {
        // At an amount of 1, a decrement does nothing and the view is not refreshed.
        if (increment || currentAmount >= 2) {
            when {
                increment -> currentAmount++
                !increment -> currentAmount--
            }
            // Keeps the seat's quantity in step so the cart request carries the chosen amount.
            currentSeat.quant = currentAmount
            updateViewState()
        }
    }

    fun handleNextClick() {
        // Only the current seat is sent, wrapped in a single-item list.
        attachToLifecycle(cartInteractor.addToCart(listOf(currentSeat))
                .doOnSubscribe {
                    view?.let {
                        it.onLoading(true)
                        it.setActionsVisible(false)
                    }
                }
                .doOnEach { view?.let {
                    // doOnEach also fires on error, so the controls come back before the error
                    // dialog appears.
                    it.onLoading(false)
                    it.setActionsVisible(true)
                } }
                .subscribe({ router.replaceScreen("ticket_cart_activity") },
                        {
                            // The CART_ADD_ERROR type routes this dialog's button presses to the
                            // handler in onAttach.
                            router.showMessageDialog(ShowMessageDialog(resRepo.getString(R.string.error),
                                    it.errorMessageInfotec(),
                                    resRepo.getString(R.string.repeat),
                                    resRepo.getString(R.string.erase),
                                    DialogType.CART_ADD_ERROR))
                        }))
    }

    override fun getData() = Unit

}
