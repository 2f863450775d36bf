/*
 * Holds non-null team figures without Gson key annotations; each field defaults to zero when
 * omitted.
 */
package com.brarolia.ui.screens.match.models

data class RivalsEnemy(
    val wins: Int = 0,
    val currentPosition: Int = 0,
    val loses: Int = 0,
    val draws: Int = 0,
    val previousPosition: Int = 0,
    val points: Int = 0
)
