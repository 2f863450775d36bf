/*
 * Drives the store orders list. On first attach it fetches the preview rows, replaces the view's
 * posts and maps failures to screen states. Empty data, missing authorization, a failed refresh
 * and other errors each get their own handling, and tapping a row opens the detail screen with the
 * order id.
 */
package com.brarolia.ui.screens.store_orders.presenters

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.orders.presenters.BaseOrderPresenter
import com.brarolia.ui.screens.store_orders.interactor.StoreOrdersInteractor
import com.brarolia.utils.extensions.errorMessage
import com.brarolia.utils.extensions.isUnauthorized
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class StoreOrdersPresenter @Inject constructor(
    private val interactor: StoreOrdersInteractor,
    private val router: BraroliaRouter,
    private val res: ResRepo
) : BaseOrderPresenter() {

    override fun onFirstAttach() {
        super.onFirstAttach()

        // This is an initial load, not a refresh, so a failure ends in a full-screen placeholder.
        data(false)
    }

    override fun data(update: Boolean) {
        super.data(update)

        interactor
            .getOrdersPosts()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(showViewLoad(update, view))
            .subscribe(
                {
                    view?.postsReplace(it)
                },
                { error ->
                    view?.apply {
                        // Checks run top-down, so NoDataException and unauthorized errors win even
                        // during a refresh. Only other errors reach the update branch.
                        when {

                            error is NoDataException -> setError(
                                res.getString(R.string.no_orders),
                                R.drawable.placeholder_no_info
                            )

                            error.isUnauthorized() -> setError(
                                res.getString(R.string.auth_access),
                                R.drawable.placeholder_no_info,
                                res.getString(R.string.login),
                                { router.navigateWithResult("login", 658) }
                            )


                            // A failed refresh leaves the current list in place and only shows a
                            // system message.
                            update -> router.showSystemMessage(res.getString(R.string.request_error))

                            else -> setError(
                                error.errorMessage(),
                                R.drawable.placeholder_no_connect,
                                res.getString(R.string.repeat),
                                { load() })
                        }
                    }
                }
            )
            .attachToLifecycle()
    }

    override fun handleOrderClick(id: Long) {
        router.navigateTo("store_order_info_fragment", id)
    }

}
