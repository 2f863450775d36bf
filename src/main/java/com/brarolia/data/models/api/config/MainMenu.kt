/*
 * Gson-mapped menu holding separate, possibly null, NavItem lists under the "ru" and "en" keys.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName

data class MainMenu(
    @SerializedName("ru") val ru: List<NavItem>?,
    @SerializedName("en") val en: List<NavItem>?
)
