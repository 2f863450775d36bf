/*
 * Gson-mapped item title with a nullable tint and a nullable string-to-string locales map.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class ProfileItemTitleEntity(
		@SerializedName("tint") val tint: String?,
		@SerializedName("locales") val locales: HashMap<String, String>?
) {
}
