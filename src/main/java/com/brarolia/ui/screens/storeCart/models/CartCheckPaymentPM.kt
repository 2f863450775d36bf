/*
 * Holds the payment type text, null until set, under the CART_ORDER_PAYMENT row type.
 */
package com.brarolia.ui.screens.storeCart.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

/** The payment type row of the order check. */
class CartCheckPaymentPM : BasePostModel() {
    var paymentType: String? = null

    override fun getPostType() = PostId.CART_ORDER_PAYMENT
}
