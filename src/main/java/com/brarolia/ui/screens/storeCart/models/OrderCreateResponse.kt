/*
 * Gson fills id and formUrl; id stays 0 and formUrl stays null when the JSON lacks them.
 */
package com.brarolia.ui.screens.storeCart.models

import com.google.gson.annotations.SerializedName

/** The created order; formUrl is the payment page when the order is paid online. */
class OrderCreateResponse {
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("formUrl")
    var formUrl: String? = null
}
