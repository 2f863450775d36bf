/*
 * Request body carrying only the mail string, serialized under the key mail.
 */
package com.brarolia.data.models.api.user

import com.google.gson.annotations.SerializedName

data class EmailValidateRequest(
        @SerializedName("mail")
        val mail: String
) {
}
