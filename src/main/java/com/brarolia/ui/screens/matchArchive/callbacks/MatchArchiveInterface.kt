/*
 * View contract through which the presenter passes the tournament titles to show.
 */
package com.brarolia.ui.screens.matchArchive.callbacks

import com.brarolia.ui.screens.BaseInterface

interface MatchArchiveInterface : BaseInterface {
    fun showTournamentTitles(tournamentTitles: MutableList<String>)
}
