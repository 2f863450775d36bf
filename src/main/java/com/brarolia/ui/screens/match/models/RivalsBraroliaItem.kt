/*
 * Holds one match entry linking two teams and a tournament with flags, links and text fields.
 */
package com.brarolia.ui.screens.match.models

/**
 * Only firstTeam, tournament and secondTeam must be passed; the rest default to zero, false or
 * empty.
 */
data class RivalsBraroliaItem(
    val date: Long = 0,
    val preview: String = "",
    val firstTeam: RivalsFirstTeam,
    val ticketUrl: String = "",
    val instatId: String = "",
    val hasMatchVideos: Boolean = false,
    val hasPhotos: Boolean = false,
    val tournament: RivalsTournament,
    val type: String = "",
    val title: String = "",
    val hideDate: Boolean = false,
    val hasVideos: Boolean = false,
    val showDefault: Boolean = false,
    val secondTeam: RivalsSecondTeam,
    val hasMatchMoments: Boolean = false,
    val location: String = "",
    val id: Int = 0,
    val status: String = ""
)
