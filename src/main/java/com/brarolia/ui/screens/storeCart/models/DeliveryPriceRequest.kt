/*
 * Gson serialises the fields as deliveryAddress, totalWeight and sum; a weight or sum that is
 * never set goes out as 0.
 */
package com.brarolia.ui.screens.storeCart.models

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.google.gson.annotations.SerializedName

/** Asks the delivery price of a cart of this sum and weight to an address. */
class DeliveryPriceRequest {
    @SerializedName("deliveryAddress")
    var deliveryAddress: ProfileAddressModel? = null
    @SerializedName("totalWeight")
    var totalWeight: Float = 0f
    @SerializedName("sum")
    var sum: Int = 0
}
