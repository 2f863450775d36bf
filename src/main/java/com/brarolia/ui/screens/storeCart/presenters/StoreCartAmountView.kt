/*
 * Cart screen callbacks for a product's count change, where increment is true when added, and
 * whether stock remains after a removal.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.ui.screens.storeCart.callbacks.BaseCartInterface
import com.brarolia.ui.screens.storeCart.models.OrderProductModel

interface StoreCartAmountView : BaseCartInterface {
    fun updateProductCount(product: OrderProductModel, increment: Boolean)

    fun updateProductRemain(product: OrderProductModel, hasRemain: Boolean)
}
