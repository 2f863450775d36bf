/*
 * Gson model of bottom navigation items, kept as separate ru and en lists.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName

data class BottomMenu(
    @SerializedName("ru") val ru: List<NavItem>?,
    @SerializedName("en") val en: List<NavItem>?
)
