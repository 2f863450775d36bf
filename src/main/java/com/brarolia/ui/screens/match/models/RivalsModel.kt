/*
 * Groups the optional last-matches and tournament-statistic sections of a rivals model.
 */
package com.brarolia.ui.screens.match.models

data class RivalsModel(
    val lastMatches: RivalsLastMatches?,
    val tournamentStatistic: RivalsTournamentStatistic?,
) {
     /**
      * True only when both sections are null; either one present makes it non-empty.
      */
     fun isEmpty() = lastMatches == null && tournamentStatistic == null
}
