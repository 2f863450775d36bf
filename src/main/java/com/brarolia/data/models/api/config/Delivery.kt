/*
 * Gson-mapped pair of boolean flags read from the "pickup" and "courier" JSON keys.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("pickup") val pickup: Boolean,
    @SerializedName("courier") val courier: Boolean
)
