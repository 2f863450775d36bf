/*
 * One match in a rival's recent list, with both teams, type, status and a nullable home flag, all
 * read by Gson.
 */
package com.brarolia.ui.screens.match.models

import com.google.gson.annotations.SerializedName

data class MatchRivalsMatch(
        @SerializedName("firstTeam")
        val firstTeam: Team?,

        @SerializedName("secondTeam")
        val secondTeam: Team?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("home")
        val home: Boolean?
)
