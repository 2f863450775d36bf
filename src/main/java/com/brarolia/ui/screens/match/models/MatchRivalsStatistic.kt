/*
 * Gson fills this pair of nullable team entries; unlike the score model, there is no match total.
 */
package com.brarolia.ui.screens.match.models

import com.google.gson.annotations.SerializedName

data class MatchRivalsStatistic (
    @SerializedName("firstTeam") val firstTeam: MatchRivalsTeam?,
    @SerializedName("secondTeam") val secondTeam: MatchRivalsTeam?
)
