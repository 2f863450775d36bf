/*
 * Gson-mapped value type of the fetch map in ConfigProfileEntity; every field is nullable, so a
 * missing JSON key leaves that field null.
 */
package com.brarolia.data.models.api.config

import com.google.gson.annotations.SerializedName

data class ProfileItemEntity(
    @SerializedName("title") val title: ProfileItemTitleEntity?,
    @SerializedName("icon") val icon: ProfileItemIconEntity?,
    @SerializedName("url") val url: String?,
    @SerializedName("auth") val auth: Boolean?
)
