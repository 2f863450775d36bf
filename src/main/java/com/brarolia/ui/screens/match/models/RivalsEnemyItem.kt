/*
 * Holds one match record as an immutable data class: its date, both team objects, tournament,
 * media availability flags, location and status.
 */
package com.brarolia.ui.screens.match.models

/**
 * Only firstTeam, tournament and secondTeam lack defaults, so every construction must pass those
 * three.
 */
data class RivalsEnemyItem(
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
