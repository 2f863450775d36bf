/*
 * List row model for the cart's delivery address section, holding address, delivery type, name and
 * price. getId returns the post type as a Long, so every instance of this class has the same id.
 */
package com.brarolia.ui.screens.storeCart.models

import com.brarolia.R
import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.brarolia.utils.ResUtils

class CartCheckAddressPM: BasePostModel() {
    var addressModel: ProfileAddressModel? = null

    var deliveryType: String = ""

    var deliveryName: String = ""

    var deliveryPrice: Int = 0

    override fun getPostType() = PostId.CART_ORDER_ADDRESS

    override fun getId(): Long {
        return postType.toLong()
    }

    /**
     * A zero price shows the free-delivery string, and any other value, e.g. 250, becomes "250 ₽".
     */
    fun getDeliveryPriceString(): String {
        if (deliveryPrice == 0) {
            return ResUtils.getString(R.string.delivery_free)
        }

        return deliveryPrice.toString() + " ₽"
    }
}
