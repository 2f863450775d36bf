/*
 * Drives a ticket events list screen. On first attach it calls load, and data fetches events from
 * the interactor, maps them to post models and replaces the view's list, or shows an error state.
 * On every attach it listens to ticketItemCallback. A tap stores the event id on the cart
 * interactor, then calls the router's navigateToIfAuthAndEmail with a string message.
 */
package com.brarolia.ui.screens.tickets.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.tickets.mappers.TicketMapper
import com.brarolia.ui.screens.tickets.views.ticketItemCallback
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.utils.extensions.errorMessage

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

class TicketsEventsPresenter @Inject constructor(
        private val interactor: TicketsInteractor,
        private val cartInteractor: TicketCartInteractor,
        internal val router: BraroliaRouter,
        internal val res: ResRepo,
        private val mapper : TicketMapper) : PresenterBase<RecyclerActionsMvpView>() {

    override fun onAttach() {
        super.onAttach()

        // This is subscribed in onAttach rather than onFirstAttach, so taps are handled each time
        // the view attaches.
        ticketItemCallback
                .subscribe {
                    // This must be set before navigating, because the navigation call itself
                    // carries no event id.
                    cartInteractor.eventId = it
                    router.navigateToIfAuthAndEmail("ticket_stadium_activity", res.getString(R.string.tickets_mail_access))
                }
                .attachToLifecycle()
    }

    override fun onFirstAttach() {
        super.onFirstAttach()
        load()
    }

    override fun data(update: Boolean) {
        super.data(update)

        // Mapping runs before observeOn, so only the view updates are moved to the main thread;
        // update also steers the error handling below.
        interactor.getEvents()
                .map { mapper.mapToEventsPosts(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(showViewLoad(update, view))
                .subscribe({ events ->
                    view?.postsReplace(events)
                }, { error ->
                    view?.run {
                        // An empty result always shows the no-events placeholder. Other errors
                        // during an update only show a system message and leave the current list
                        // in place. On a first load they show a retry placeholder that calls data
                        // again with the same flag.
                        if (error is NoDataException) {
                            setError(res.getString(R.string.no_events), R.drawable.placeholder_no_info)
                        } else if (update) {
                            router.showSystemMessage(res.getString(R.string.request_error))
                        } else {
                            setError(error.errorMessage(), R.drawable.placeholder_no_connect, res.getString(R.string.repeat), { data(update) })
                        }
                    }
                }).attachToLifecycle()
    }
}
