/*
 * Gson fills each field from its same-named JSON key, and any key absent from the payload leaves
 * that field null.
 */
package com.brarolia.ui.screens.match.models

import com.google.gson.annotations.SerializedName

data class MatchRivalsTeam (
    @SerializedName("id") val id: Long?,
    @SerializedName("currentPosition") val currentPosition: Int?,
    @SerializedName("previousPosition") val previousPosition: Int?,
    @SerializedName("points") val points: Int?,
    @SerializedName("wins") val wins: Int?,
    @SerializedName("draws") val draws: Int?,
    @SerializedName("loses") val loses: Int?
)
