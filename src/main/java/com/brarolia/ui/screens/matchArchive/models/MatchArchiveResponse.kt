/*
 * Gson root of the archive reply, holding the JSON list array of tournaments.
 */
package com.brarolia.ui.screens.matchArchive.models

import com.google.gson.annotations.SerializedName

class MatchArchiveResponse {
    @SerializedName("list")
    var items: List<MatchArchiveItem> = listOf()
}
