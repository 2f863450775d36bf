/*
 * Gson reads the JSON keys totalMatches, firstTeam and secondTeam into these nullable fields.
 */
package com.brarolia.ui.screens.match.models

import com.google.gson.annotations.SerializedName

data class MatchRivalsScore (
    @SerializedName("totalMatches") val matches: Int?,
    @SerializedName("firstTeam") val firstTeam: MatchRivalsTeam?,
    @SerializedName("secondTeam") val secondTeam: MatchRivalsTeam?)
