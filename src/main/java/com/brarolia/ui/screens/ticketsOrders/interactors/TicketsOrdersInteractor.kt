/*
 * Turns the repository's user orders into one list of post models for the orders screen. The
 * single response is flat-mapped into an Observable that emits that list once.
 */
package com.brarolia.ui.screens.ticketsOrders.interactors

import com.brarolia.R
import com.brarolia.data.repositories.TicketsRepository
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.orders.views.OrderPreviewPostModel
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderPostModel
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.rubles
import rx.Observable
import javax.inject.Inject

class TicketsOrdersInteractor @Inject constructor(
    private val ticketsRepo: TicketsRepository) {

    fun getOrdersPosts(): Observable<List<PostModel>> = ticketsRepo.userOrders.
            flatMapObservable {  response ->
                val list = mutableListOf<PostModel>()

                // Null or empty orders give an empty list with no toolbar placeholder. For three
                // orders the list holds the placeholder followed by three previews.
                response.orders?.forEachIndexed { index, order ->
                    // toolbar placeholder goes before the first order only
                    if (index == 0) list.add(ToolbarPlaceholderPostModel(true))
                    // A null order number becomes 0 for the id but is passed unchanged to the
                    // mask.
                    list.add(OrderPreviewPostModel(order.orderNumber ?: 0,
                        ResUtils.getString(R.string.order_number_mask, order.orderNumber),
                        order.amount.rubles(), order.coloredStatus, order.createTime))
                }

                // toList copies the builder, so subscribers get a read-only snapshot.
                Observable.just(list.toList())
            }
}
