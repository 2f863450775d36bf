package com.brarolia.ui.screens.match.models

/**
 * Both sides are required and have no defaults. The Brarolia side and the opponent side use
 * separate types.
 */
data class RivalsTournamentStatistic(
    val brarolia: RivalsBrarolia,
    val enemy: RivalsEnemy
)
