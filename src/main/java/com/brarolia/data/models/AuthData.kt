/*
 * Open Gson-mapped phone and password pair, both defaulting to empty strings.
 */
package com.brarolia.data.models

import com.google.gson.annotations.SerializedName

open class AuthData(
  @SerializedName("phone") var phone: String = "",
  @SerializedName("password") var password: String = ""
)
