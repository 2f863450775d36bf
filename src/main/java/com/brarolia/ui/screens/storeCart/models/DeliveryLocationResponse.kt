/*
 * Gson fills addresses and errorMessage by these JSON names. Either can be null, and
 * CitySearchFactory ignores a response whose addresses are null.
 */
package com.brarolia.ui.screens.storeCart.models

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.google.gson.annotations.SerializedName

/** Delivery places found for a query, or the server's message why none can be offered. */
class DeliveryLocationResponse {
    @SerializedName("addresses")
    var addresses: ArrayList<ProfileAddressModel>? = null
    @SerializedName("errorMessage")
    var errorMessage: String? = null
}
