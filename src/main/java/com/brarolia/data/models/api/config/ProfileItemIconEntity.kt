/*
 * Holds a profile item's icon as Gson-mapped tint and url strings.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName

data class ProfileItemIconEntity(
		@SerializedName("tint") val tint: String,
		@SerializedName("url") val url: String
) {
}
