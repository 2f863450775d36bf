/*
 * Describes a team by score, city, logo, id, title and a brarolia flag, each with a default.
 */
package com.brarolia.ui.screens.match.models

data class RivalsSecondTeam(
    val score: Int = 0,
    val city: String = "",
    val brarolia: Boolean = false,
    val logo: String = "",
    val id: Int = 0,
    val title: String = ""
)
