/*
 * Gson response that holds the delivery price as a float, 0 by default.
 */
package com.brarolia.ui.screens.storeCart.models

import com.google.gson.annotations.SerializedName

class DeliveryPriceResponse {
    @SerializedName("deliveryPrice")
    var deliveryPrice: Float = 0f
}
