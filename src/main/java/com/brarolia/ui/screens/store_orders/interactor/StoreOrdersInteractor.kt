/*
 * Maps the user's orders from UserRepository into list rows, and looks up one order by id. Each
 * call makes its own getOrders request, and nothing is cached between them.
 */
package com.brarolia.ui.screens.store_orders.interactor

import com.brarolia.R
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.orders.views.OrderPreviewPostModel
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.rubles
import rx.Observable
import rx.Single
import javax.inject.Inject

class StoreOrdersInteractor @Inject constructor(
    private val userRepo: UserRepository
) {

    fun getOrdersPosts(): Single<List<PostModel>> = userRepo
        .getOrders()
        .flatMap {
            val list = mutableListOf<PostModel>()

            // A null orders list gives an empty result instead of an error.
            it.orders?.forEach { order ->
                list.add(
                    OrderPreviewPostModel(
                        id = order.id,
                        title = ResUtils.getString(R.string.order_number_mask, order.number),
                        amount = order.amount.rubles(),
                        status = order.getColoredStatus(),
                        createDate = order.createDateString
                    )
                )
            }

            Single.just(list.toList())
        }

    /**
     * Fetches all orders again and keeps the one whose id equals orderId. toSingle signals an
     * error when none match or when more than one does.
     */
    fun getStoreOrder(orderId: Long): Single<StoreOrderModel> = userRepo
        .getOrders()
        .flatMapObservable { Observable.from(it.orders) }
        .filter { it.id == orderId }
        .toSingle()

}
