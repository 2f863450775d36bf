/*
 * Gson-mapped profile config that pairs a nullable string list with a map from keys to
 * ProfileItemEntity entries.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class ConfigProfileEntity(
    @SerializedName("list") val list: List<String>?,
    @SerializedName("fetch") val fetch: HashMap<String, ProfileItemEntity>
)
