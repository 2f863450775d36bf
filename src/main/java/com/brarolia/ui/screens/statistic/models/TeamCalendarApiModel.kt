/*
 * Describes one team's calendar, an id, a title and its matches, read from JSON by the Gson names
 * and marked for Parceler.
 */
package com.brarolia.ui.screens.statistic.models

import com.google.gson.annotations.SerializedName
import com.brarolia.ui.screens.match.models.MatchModel
import org.parceler.Parcel

@Parcel
class TeamCalendarApiModel() {
    @SerializedName("id")  var id: Long  = 0
        private set
    @SerializedName("title")  val title: String = ""
    @SerializedName("matches")  val matches: List<MatchModel> = listOf()
}
