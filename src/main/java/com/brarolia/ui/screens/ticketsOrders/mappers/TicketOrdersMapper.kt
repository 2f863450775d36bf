/*
 * Maps an order response entity to preview posts, one per order in response order. A toolbar
 * placeholder is put in front only when there are orders and the list is not for the profile.
 */
package com.brarolia.ui.screens.ticketsOrders.mappers

import com.brarolia.R
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.orders.views.OrderPreviewPostModel
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderPostModel
import com.brarolia.ui.screens.ticketsOrders.models.TicketOrderResponseEntity
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.rubles
import javax.inject.Inject

class TicketOrdersMapper @Inject constructor(){

    fun mapToPosts(entity: TicketOrderResponseEntity, forProfile: Boolean): List<PostModel> {
        val list = mutableListOf<PostModel>()

        entity.orders?.forEachIndexed { _, it ->
            list.add(OrderPreviewPostModel(it.orderNumber ?: 0,
                ResUtils.getString(R.string.order_number_mask, it.orderNumber),
                it.amount.rubles(), it.coloredStatus, it.createTime))
        }

        // Example: two orders with forProfile false give three items with the placeholder first.
        // With forProfile true they give two items, and no orders give an empty list.
        if (list.isNotEmpty() && !forProfile) {
            list.add(0, ToolbarPlaceholderPostModel(true))
        }

        return list.toList()
    }
}
