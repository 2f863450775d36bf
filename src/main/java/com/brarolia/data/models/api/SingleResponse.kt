/*
 * Gson model of a reply with nullable status and message strings.
 */
package com.brarolia.data.models.api

import com.google.gson.annotations.SerializedName

data class SingleResponse(
  @SerializedName("status") val status: String?,
  @SerializedName("message") val message: String?
)
