/*
 * Holds a tournament's photo, id and title, each with a default.
 */
package com.brarolia.ui.screens.match.models

data class RivalsTournament(
    val photo: String = "",
    val id: Int = 0,
    val title: String = "",
)
