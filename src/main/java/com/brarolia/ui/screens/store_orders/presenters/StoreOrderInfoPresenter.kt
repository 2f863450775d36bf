/*
 * Loads one order for the detail screen and passes it to the view, while managing the loading
 * indicator and error states. The update flag separates a silent refresh from a first load.
 */
package com.brarolia.ui.screens.store_orders.presenters

import android.view.View
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.store_orders.interactor.StoreOrdersInteractor
import com.brarolia.ui.screens.store_orders.interafaces.StoreOrderInfoInterface
import com.brarolia.utils.extensions.errorMessage
import javax.inject.Inject

class StoreOrderInfoPresenter @Inject constructor(
    private val interactor: StoreOrdersInteractor
) : BasePresenter<StoreOrderInfoInterface>() {

    override fun getData() {}

    /**
     * Must be set before getApiData runs, because the lookup matches it against order ids.
     */
    var orderId = 0L

    override fun getApiData(update: Boolean) {
        interactor
            .getStoreOrder(orderId)
            .doOnSubscribe {
                if (!update) view?.onLoading(true)
            }
            .doOnEach { view?.onLoading(false) }
            .doOnSuccess { view?.hideError() }
            .doOnError {
                if (update) onUpdateError()
            }
            .subscribe({
                   view?.setOrderModel(it)
            }, {
                view?.apply {
                    if (update) {
                        onUpdateError()
                    } else {
                        onEmptyData(it.errorMessage(), View.OnClickListener { getApiData(false) })
                    }
                }
            })
            .attachToLifecycle()
    }

}
