/*
 * Runs the cart-editing screen: it loads the cart as editable posts, collects the seat ids the
 * user deletes and sends them to the interactor. Delete clicks and dialog answers arrive on shared
 * streams subscribed in init, and every subscription is bound to the presenter lifecycle. Deleting
 * every seat needs a confirmed dialog first, and success returns the router to
 * ticket_cart_fragment.
 */
package com.brarolia.ui.screens.ticketsCart.presenters

import android.view.View
import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.dialogs.DialogAction
import com.brarolia.ui.dialogs.DialogType
import com.brarolia.ui.dialogs.messageDialogCallback
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.cicerone.commands.ShowMessageDialog
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.ui.screens.ticketsCart.interfaces.TicketCartEditInterface
import com.brarolia.ui.screens.ticketsCart.mappers.TicketCartMapper
import com.brarolia.ui.screens.ticketsCart.views.TicketCartItemPostModel
import com.brarolia.ui.screens.ticketsCart.views.ticketCartItemDeleteCallback
import com.brarolia.utils.extensions.errorMessage
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

class TicketCartEditPresenter
@Inject
constructor(
        private val interactor: TicketCartInteractor,
        private val res: ResRepo,
        private val router: BraroliaRouter,
        private val mapper: TicketCartMapper
) : BasePresenter<TicketCartEditInterface>() {

    // Seat id held back while the last-seat dialog is open; it stays 0 until such a click sets it.
    private var waitingRemoveId: Long = 0
    // Ids marked for deletion, in click order; repeats do no harm because distinct() is applied
    // before sending.
    private val removedSeats: MutableList<Long> = ArrayList()

    init {
        ticketCartItemDeleteCallback
                .subscribe { item -> handleDeleteClick(item) }
                .attachToLifecycle()

        // Only a positive answer to CART_REMOVE_LAST passes; other dialogs share this stream and
        // are ignored here.
        messageDialogCallback
                .filter { m ->
                    m.first == DialogType.CART_REMOVE_LAST &&
                            m.second == DialogAction.POSITIVE
                }
                .subscribe {
                    removedSeats.add(waitingRemoveId)
                    handleNextClick()
                }
                .attachToLifecycle()
    }

    override fun getApiData(update: Boolean) {
        // Seats are mapped to edit posts. Loading hides next, doOnEach clears loading on either
        // outcome, success shows next again, and its enabled state follows removedSeats.
        interactor.getCart(true)
                .map { mapper.matToEditPosts(it.seats) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.apply {
                    onLoading(true)
                    setNextVisible(false)
                } }
                .doOnEach { view?.onLoading(false) }
                .doOnSuccess { view?.setNextVisible(true) }
                .doOnSubscribe { checkNextState() }
                .subscribe({ view?.addPosts(it) },
                        { view?.onEmptyData(it.errorMessage(), View.OnClickListener { getData() }) })
                .attachToLifecycle()
    }

    override fun getData() {
    }

    // Next is enabled only while at least one seat is pending.
    private fun checkNextState() {
        view?.setNextEnabled(removedSeats.isNotEmpty())
    }

    // The id is counted before the check. With seatsCount 3 and two seats pending, this click
    // makes size 3, so the id is withdrawn and parked in waitingRemoveId, and the post stays
    // visible until the dialog is confirmed. Below the count, the post is removed at once.
    private fun handleDeleteClick(model: TicketCartItemPostModel) {
        removedSeats.add(model.id)
        checkNextState()
        // Removing the last seat needs confirmation first
        if (removedSeats.size >= interactor.seatsCount) {
            removedSeats.remove(model.id)
            checkNextState()
            waitingRemoveId = model.id
            router.showMessageDialog(
                    ShowMessageDialog(
                            res.getString(R.string.warning),
                            res.getString(R.string.ticket_cart_delete_disclaimer),
                            res.getString(R.string.OK),
                            res.getString(R.string.cancel),
                            DialogType.CART_REMOVE_LAST
                    )
            )
        } else {
            view?.removePost(model)
        }
    }

    // Sends each pending id once and clears the screen while loading. On failure, the retry runs
    // this again with the same list.
    fun handleNextClick() {
        interactor.deleteSeats(removedSeats.distinct())
                .doOnSubscribe { view?.apply {
                    onClearData()
                    onLoading(true)
                    setNextVisible(false)
                } }
                .subscribe(
                        { router.backTo("ticket_cart_fragment") },
                        { view?.onEmptyData(it.errorMessage(), View.OnClickListener { handleNextClick() }) })
                .attachToLifecycle()
    }

}
