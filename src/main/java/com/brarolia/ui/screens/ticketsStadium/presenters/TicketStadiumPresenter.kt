/*
 * Drives the stadium ticket screen. It loads the event's zones, checks that they exist and that a
 * local HTML seat schema is bundled for the event, then hands the sectors to the view. A later
 * stadium signal swaps the loading state for a legend built from the tickets interactor's loaded
 * sectors. Sector taps navigate to the sector screen, and the cart button navigates only for
 * authorized users with an email.
 */
package com.brarolia.ui.screens.ticketsStadium.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.tickets.factories.TicketsFactory
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.tickets.mappers.TicketMapper
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.ui.screens.ticketsStadium.callbacks.TicketStadiumView
import com.brarolia.ui.screens.ticketsStadium.models.NoSchemaException
import com.brarolia.ui.screens.ticketsStadium.views.sectorClickCallback
import com.brarolia.ui.screens.ticketsStadium.views.stadiumCallback
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.errorMessageInfotec

import javax.inject.Inject

import rx.Single
import rx.android.schedulers.AndroidSchedulers

class TicketStadiumPresenter @Inject constructor(private val interactor: TicketCartInteractor,
                                                 private val ticketsInteractor: TicketsInteractor,
                                                 private val router: BraroliaRouter,
                                                 private val res: ResRepo,
                                                 private val mapper: TicketMapper) : PresenterBase<TicketStadiumView>() {

    /**
     * Both subscriptions are renewed on every attach and handed to attachToLifecycle.
     */
    override fun onAttach() {
        super.onAttach()

        sectorClickCallback.subscribe {
            router.navigateTo("ticket_sector_activity", it)
        }.attachToLifecycle()

        // The data success path never clears loading; this signal is what turns loading off and
        // shows the legend.
        stadiumCallback.subscribe {
            handleLegendPosts()
        }.attachToLifecycle()
    }

    override fun onFirstAttach() {
        super.onFirstAttach()

        load()
    }

    /**
     * Throwing inside doOnSuccess skips the success consumer and routes the exception into the
     * error consumer below.
     */
    override fun data(update: Boolean) {
        super.data(update)

        interactor.zones
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.setLoading(true)
                    view?.setLegendVisible(false)
                }
                .doOnSuccess {
                    // A null list passes this check, because null == true is false, and is later
                    // mapped as an empty list.
                    if(it.zones?.isEmpty() == true) throw NoDataException()
                    // For example, schema id 5 requires the asset "stadium/5.html"; without it the
                    // screen shows the schema-unavailable error.
                    if(!res.getAssets("stadium").contains("${interactor.getSchemaId(interactor.eventId)}.html"))
                        throw NoSchemaException()
                }
                .doOnError { view?.setLoading(false) }
                .subscribe({
                    view?.setAvailableSectors(TicketsFactory.mapZonesToSectors(it.zones ?: emptyList()), interactor.getSchemaId(interactor.eventId))
                }, {
                    it.printStackTrace()

                    // Only the generic network-style error offers a retry button, which calls
                    // load() again.
                    when (it) {
                        is NoDataException -> view?.setError(res.getString(R.string.no_sales_tickets), R.drawable.placeholder_no_events)
                        is NoSchemaException -> view?.setError(res.getString(R.string.seat_schema_unavailable), R.drawable.placeholder_no_info)
                        else -> view?.setError(it.errorMessageInfotec(), R.drawable.placeholder_no_connect, res.getString(R.string.repeat), { load() })
                    }
                })
                .attachToLifecycle()
    }

    private fun handleLegendPosts() {
        // The sectors are read when this method is called, not when the Single is subscribed to,
        // so the legend reflects whatever the tickets interactor holds when the stadium signal
        // fires.
        Single.just(ticketsInteractor.loadedSectors)
                .map { mapper.mapToLegendPosts(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view?.setLoading(false)
                    view?.setLegendVisible(true)
                }
                .subscribe {
                    view?.postsReplace(it)
                }
                .attachToLifecycle()
    }


    fun handleCartSelect() {
        // The string resource is passed as the message for when the auth or email requirement is
        // not met.
        router.navigateToIfAuthAndEmail("ticket_cart_activity", ResUtils.getString(R.string.tickets_mail_access))
    }
}
