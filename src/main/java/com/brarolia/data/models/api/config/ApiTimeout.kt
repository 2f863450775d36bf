/*
 * Maps a request URL's path prefix to a configured timeout, falling back to 10 when the value is
 * missing or the path is unknown.
 */
package com.brarolia.data.models.api.config

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class ApiTimeout(
  @SerializedName("user") val user: Int?,
  @SerializedName("tickets") val tickets: Int?,
  @SerializedName("store") val store: Int?,
  @SerializedName("other") val other: Int?
) {
  fun getTimeoutForUrl(url: String): Int {
    val parsedUrl: Uri = Uri.parse(url)
    val path = parsedUrl.path
    // Prefixes are checked in order and the first match wins, so /api/mobile/tickets/1 uses
    // tickets and /api/userx also counts as user.
    return when {
      path.startsWith("/api/user") -> user ?: 10
      path.startsWith("/api/mobile/tickets") -> tickets ?: 10
      path.startsWith("/market") -> store ?: 10
      path.startsWith("/json") -> other ?: 10
      else -> 10
    }
  }
}
