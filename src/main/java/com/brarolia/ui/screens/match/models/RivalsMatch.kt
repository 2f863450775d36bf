/*
 * Pairs a GuestMatch with both team logos and a score string.
 */
package com.brarolia.ui.screens.match.models

/**
 * As a plain class, not a data class, instances compare by identity.
 */
class RivalsMatch(
    val guestMatch: GuestMatch,
    val firstTeamLogo: String,
    val secondTeamLogo: String,
    val teamScore: String,
)
