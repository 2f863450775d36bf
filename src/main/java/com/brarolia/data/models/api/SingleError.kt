/*
 * Gson model of an error body, where error and message also accept the alternate keys status and
 * errorMessage.
 */
package com.brarolia.data.models.api

import com.google.gson.annotations.SerializedName
import com.brarolia.R
import com.brarolia.utils.ResUtils

data class SingleError(
  @SerializedName(value = "error", alternate = ["status"]) val error: String?,
  @SerializedName(value = "message", alternate = ["errorMessage"]) val message: String?,
  @SerializedName("errors") val errors: HashMap<String, String>?
) {
  fun isInfotec() = error == "InfotecException"
  fun isTicketError() = error == "TICKET_ERROR"

  /**
   * Only Infotec and ticket errors pass the server message through, and only when it is non-null.
   * Any other error, including a null error, gives the generic request_error string, and the
   * errors map is never read.
   */
  fun getErrorMessage(): String =
    when {
      isInfotec() -> message ?: ResUtils.getString(R.string.request_error)
      isTicketError() -> message ?: ResUtils.getString(R.string.buy_limit_exceed)
      else -> ResUtils.getString(R.string.request_error)
    }
}
