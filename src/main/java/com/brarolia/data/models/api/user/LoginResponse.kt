package com.brarolia.data.models.api.user

import com.google.gson.annotations.SerializedName

/**
 * status names the next login step; token is the session's JWT.
 */
class LoginResponse(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("token")
        val token: String? = null,
        @SerializedName("updateDevice")
        val isUpdateDevice: Boolean = false
)
