/*
 * Holds win, loss, draw and point counts plus current and previous positions, all defaulting to
 * zero.
 */
package com.brarolia.ui.screens.match.models

data class RivalsBrarolia(
    val wins: Int = 0,
    val currentPosition: Int = 0,
    val loses: Int = 0,
    val draws: Int = 0,
    val previousPosition: Int = 0,
    val points: Int = 0
)
