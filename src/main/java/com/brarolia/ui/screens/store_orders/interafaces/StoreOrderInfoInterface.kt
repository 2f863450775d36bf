/*
 * Declares the detail screen's view contract: the base view callbacks plus delivery of one loaded
 * order.
 */
package com.brarolia.ui.screens.store_orders.interafaces

import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel

interface StoreOrderInfoInterface : BaseInterface {
    fun setOrderModel(model: StoreOrderModel)
}
