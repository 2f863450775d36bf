/*
 * Gson-mapped wrapper pairing the JSON "schemaType" string, held in schema, with the nullable zone
 * list.
 */
package com.brarolia.ui.screens.ticketsStadium.models.api

import com.google.gson.annotations.SerializedName

data class ZonesResponse(
@field:SerializedName("schemaType")
val schema: String?,
@field:SerializedName("zones")
val zones: List<Zone>?
)
