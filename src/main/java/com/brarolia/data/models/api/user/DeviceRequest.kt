package com.brarolia.data.models.api.user

import com.google.gson.annotations.SerializedName

/**
 * The device's push tokens, sent on device update.
 */
data class DeviceRequest(
        @SerializedName("pushToken")
        val pushToken: String?,
        @SerializedName("oneSignalId")
        val oneSignalId: String?
)
