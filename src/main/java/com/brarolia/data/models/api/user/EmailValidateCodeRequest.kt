/*
 * Request body that Gson serializes under the keys mail, code and password, all required strings.
 */
package com.brarolia.data.models.api.user

import com.google.gson.annotations.SerializedName

data class EmailValidateCodeRequest(
        @SerializedName("mail")
        val mail: String,
        @SerializedName("code")
        val code: String,
        @SerializedName("password")
        val password: String
) {
}
