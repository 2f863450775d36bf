/*
 * Gson model of one tournament in the archive response. It maps the JSON title to tournamentName
 * and the JSON matches to a list of MatchModel.
 */
package com.brarolia.ui.screens.matchArchive.models

import com.google.gson.annotations.SerializedName
import com.brarolia.ui.screens.match.models.MatchModel

class MatchArchiveItem {
    @SerializedName("id")
    var id: Long = 0
    @SerializedName("title")
    var tournamentName: String = ""
    @SerializedName("matches")
    var matches: List<MatchModel> = listOf()
}
