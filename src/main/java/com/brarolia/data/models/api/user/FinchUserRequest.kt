/*
 * Every field starts null. With Gson's default settings null fields are left out of the JSON,
 * which is how a caller sends just the parts it sets; address is written as a nested
 * ProfileAddressModel object.
 */
package com.brarolia.data.models.api.user

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.google.gson.annotations.SerializedName

/**
 * Partial user update: only the fields that are set are sent.
 */
class FinchUserRequest {
        @SerializedName("nickname")
        var nickname: String? = null
        @SerializedName("unconfirmedMail")
        var unconfirmedMail: String? = null
        @SerializedName("photo")
        var photo: String? = null
        @SerializedName("address")
        var address: ProfileAddressModel? = null
}
