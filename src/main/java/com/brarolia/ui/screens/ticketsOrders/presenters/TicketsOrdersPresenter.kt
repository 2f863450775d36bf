/*
 * Loads the user's ticket orders, maps them to list posts and hands them to the view. On failure
 * it chooses which error placeholder to show. onFirstAttach starts the first load. data receives
 * results on the main thread and ties the subscription to the presenter's lifecycle. Tapping an
 * order opens its detail screen by id.
 */
package com.brarolia.ui.screens.ticketsOrders.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.orders.presenters.BaseOrderPresenter
import com.brarolia.ui.screens.tickets.interactors.TicketsInteractor
import com.brarolia.ui.screens.ticketsOrders.mappers.TicketOrdersMapper
import com.brarolia.utils.extensions.errorMessage
import com.brarolia.utils.extensions.isUnauthorized
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Loads the signed-in user's ticket orders; forProfile drops the toolbar placeholder for the
 * standalone screen.
 */
class TicketsOrdersPresenter @Inject constructor(
    private val interactor: TicketsInteractor,
    private val router: BraroliaRouter,
    private val mapper: TicketOrdersMapper,
    private val res: ResRepo
) : BaseOrderPresenter() {

    var forProfile = false

    override fun onFirstAttach() {
        super.onFirstAttach()
        load()
    }

    override fun data(update: Boolean) {
        super.data(update)
        interactor.getUserOrders()
            .map { mapper.mapToPosts(it, forProfile) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(showViewLoad(update, view))
            .subscribe({ view?.postsReplace(it) }, {
                view?.apply {
                    // The cases are checked in order: no data, then unauthorized, then a failed
                    // update. Only other errors on a first load show the retry placeholder, which
                    // calls load again.
                    when {
                        it is NoDataException -> setError(res.getString(R.string.no_orders), R.drawable.placeholder_no_info)
                        // The placeholder's login button opens the login screen through
                        // navigateWithResult.
                        it.isUnauthorized() -> setError(res.getString(R.string.auth_access), R.drawable.placeholder_no_info,
                            res.getString(R.string.login)) { router.navigateWithResult("login", 658) }
                        // A failed update shows only a system message rather than replacing the
                        // screen with an error placeholder.
                        update -> router.showSystemMessage(res.getString(R.string.request_error))
                        else -> setError(it.errorMessage(), R.drawable.placeholder_no_connect, res.getString(R.string.repeat)) { load() }
                    }
                }
            })
            .attachToLifecycle()
    }

    override fun handleOrderClick(id: Long) {
        router.navigateTo("ticket_order_detail_activity", id)
    }
}
