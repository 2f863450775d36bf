/*
 * Loads the user's food orders from the interactor and maps them into order posts for the view.
 * When loading fails, it chooses an error presentation instead. `data(update)` is the one loading
 * path: the first attach calls it with `update` false, and the retry action goes back through
 * `load()`. Each subscription is passed to `attachToLifecycle`, and order clicks are routed to a
 * detail screen.
 */
package com.brarolia.ui.screens.foodOrders

import com.brarolia.R
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.food.interactor.FoodInteractor
import com.brarolia.ui.screens.food.mappers.FoodMapper
import com.brarolia.ui.screens.orders.presenters.BaseOrderPresenter
import com.brarolia.utils.extensions.errorMessage
import com.brarolia.utils.extensions.isUnauthorized

import javax.inject.Inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class FoodOrdersPresenter @Inject constructor(
        private val interactor: FoodInteractor,
        private val mapper: FoodMapper,
        private val router: BraroliaRouter,
        private val res: ResRepo
) : BaseOrderPresenter() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        data(false)
    }

    override fun data(update: Boolean) {
        super.data(update)

        // `map` sits before `observeOn`, so the mapping runs on whatever thread the interactor
        // emits on. Only the view calls in `subscribe` are moved to the main thread.
        val dis: Subscription = interactor
                .getUserOrders()
                .map { mapper.mapToOrdersPosts(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(showViewLoad(update, view))
                .subscribe({
                    view?.postsReplace(it)
                }, {
                    view?.apply {
                        // The branches are checked in order: no data, then unauthorized, then
                        // update, then the fallback. An empty result always gets the no-orders
                        // placeholder, even during an update. For example, a connection failure
                        // with `update` true shows only the request_error system message and
                        // leaves the current content alone. The same failure with `update` false
                        // shows a full error with a repeat button.
                        when {
                            it is NoDataException -> setError(res.getString(R.string.no_orders), R.drawable.placeholder_no_info)
                            it.isUnauthorized() -> setError(
                                    message = res.getString(R.string.auth_access),
                                    image = R.drawable.placeholder_no_info,
                                    actionMessage = res.getString(R.string.login),
                                    action = { router.navigateWithResult("login", 658) })
                            update -> router.showSystemMessage(res.getString(R.string.request_error))
                            else -> setError(it.errorMessage(),
                                    R.drawable.placeholder_no_connect,
                                    res.getString(R.string.repeat),
                                    {
                                        this@FoodOrdersPresenter.load()
                                    })
                        }
                    }
                })
        // The subscription is handed to the lifecycle rather than kept in a field.
        attachToLifecycle(dis)
    }

    override fun handleOrderClick(id: Long) {
        // The clicked order's id is the argument the detail screen is opened with.
        router.navigateTo("food_order_detail_activity", id)
    }
}
