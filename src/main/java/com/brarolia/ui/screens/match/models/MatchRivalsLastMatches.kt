/*
 * Recent matches of each rival team, read from JSON; either list may be null.
 */
package com.brarolia.ui.screens.match.models

import com.google.gson.annotations.SerializedName

data class MatchRivalsLastMatches(
        @SerializedName("firstTeam")
        val firstTeam: List<MatchRivalsMatch>?,

        @SerializedName("secondTeam")
        val secondTeam: List<MatchRivalsMatch>?
)
