/*
 * The JSON keys come from SerializedName, so renaming a property keeps the wire name. Each field
 * starts null, and a caller fills only those its call needs.
 */
package com.brarolia.data.models.api.user

import com.google.gson.annotations.SerializedName

/**
 * Body of the login, code, password and card calls; unset fields are not sent.
 */
class LoginRequest {
        @SerializedName("phone")
        var phone: String? = null
        @SerializedName("code")
        var code: String? = null
        @SerializedName("password")
        var password: String? = null
        @SerializedName("cardId")
        var cardId: String? = null
}
