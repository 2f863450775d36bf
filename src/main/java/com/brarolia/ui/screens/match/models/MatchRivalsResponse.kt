/*
 * Top-level JSON reply for rivals: tournament statistics, each team's recent matches, match
 * history and score, any of which may be null.
 */
package com.brarolia.ui.screens.match.models

import com.google.gson.annotations.SerializedName

data class MatchRivalsResponse(
        @SerializedName("tournamentStatistic")
        val tournamentStatistic: MatchRivalsStatistic?,

        @SerializedName("lastMatches")
        val lastMatches: MatchRivalsLastMatches?,

        @SerializedName("history")
        val history: List<MatchModel>?,

        @SerializedName("score")
        val score: MatchRivalsScore?
)
