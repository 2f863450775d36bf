/*
 * Gson-mapped stadium zone from the tickets API, with price range, discount, quantity and category
 * id; each field stays null when its JSON key is absent.
 */
package com.brarolia.ui.screens.ticketsStadium.models.api

import com.google.gson.annotations.SerializedName

data class Zone(
@field:SerializedName("id")
val id: Long?,
@field:SerializedName("name")
val name: String?,
@field:SerializedName("minPrice")
val minPrice: Long?,
@field:SerializedName("maxPrice")
val maxPrice: Long?,
@field:SerializedName("discount")
val discount: Long?,
@field:SerializedName("quant")
val quant: Long?,
@field:SerializedName("categoryId")
val categoryId: Long?
)
