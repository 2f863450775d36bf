/*
 * Team record that Gson fills from JSON; every field is nullable, so a missing key leaves it null.
 */
package com.brarolia.ui.screens.match.models

import com.google.gson.annotations.SerializedName

data class Team (
    @SerializedName("id") val id : Long?,
    @SerializedName("score") val score : Int?,
    @SerializedName("logo") val logo : String?,
    @SerializedName("title") val title : String?,
    @SerializedName("brarolia") val brarolia : Boolean?
)
