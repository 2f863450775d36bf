/*
 * Request body for creating an order; deliveryRequired defaults to true, and Gson maps
 * deliverySumm to the JSON key "deliverySum".
 */
package com.brarolia.ui.screens.storeCart.models

import com.google.gson.annotations.SerializedName
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel

class OrderCreateRequest {
    var paymentType: String? = null
    var products: ArrayList<OrderProductModel>? = null
    var discount: Int = 0

    var cardNumber: String? = null
    var mail: String? = null
    var password: String? = null

    @SerializedName("deliveryRequired")
    var deliveryRequired: Boolean = true
    var deliveryAddress: ProfileAddressModel? = null

    @SerializedName("deliverySum")
    var deliverySumm: Int = 0
}
