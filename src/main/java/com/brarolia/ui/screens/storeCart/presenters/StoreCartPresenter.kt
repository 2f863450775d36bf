/*
 * Chooses which cart screen becomes the root from the cart total and keeps the price label
 * current. Any code can emit a new total on storeCartPriceChangeObserver; while attached, this
 * presenter shows it in rubles and switches to the empty-cart screen once it drops below 1.
 * getData reads the total once and opens either the amount screen or the empty screen.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.utils.extensions.rubles
import javax.inject.Inject
import rx.subjects.PublishSubject

/**
 * Top-level PublishSubject: it keeps no last value, so totals emitted before onAttach subscribes
 * are never seen here.
 */
val storeCartPriceChangeObserver = PublishSubject.create<Int>()

class StoreCartPresenter @Inject constructor(
    private val storeCartRepository: StoreCartRepository,
    private val router: BraroliaRouter) : BasePresenter<StoreCartView>() {

    override fun onAttach() {
        super.onAttach()
        attachToLifecycle(storeCartPriceChangeObserver.subscribe({ price ->
            view?.showPrice(price.rubles())
            // For example, a total of 0 replaces the root with the empty screen, while 1 keeps the
            // current screen.
            if (price < 1) router.newRootScreen(StoreCartEmptyFragment.KEY)
        }, { e -> e.printStackTrace()})
        )
    }

    override fun getApiData(update: Boolean) {
    }

    override fun getData() {
        attachToLifecycle(storeCartRepository.getCartGoodsPrice()
            .doOnNext {
                // Throwing here turns a total below 1 into an error, so the error branch covers
                // both an empty cart and a failed load.
                if (it < 1) throw NoDataException()
            }
            .subscribe({
                router.newRootScreen("store_cart_amount_fragment")
            }, {
                println("qqqqq StoreCartPresenter getData")
                router.newRootScreen(StoreCartEmptyFragment.KEY)
            }))
    }

    fun onSearchViewShow() {
        // Opens the city search over the cart, tagged "delivery_city".
        router.navigateOver("city_search_fragment", "delivery_city")
    }

    fun onSearchViewHide() {
        router.exitOver("city_search_fragment")
    }
}
