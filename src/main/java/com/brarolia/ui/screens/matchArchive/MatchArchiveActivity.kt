/*
 * Screen that asks MatchArchivePresenter for data on creation. When showTournamentTitles is
 * called, it fills a spinner whose choice goes back to the presenter by position.
 */
package com.brarolia.ui.screens.matchArchive

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.interfaces.RecyclerAdapter
import com.brarolia.ui.screens.BaseFullscreenActivity
import com.brarolia.ui.screens.matchArchive.adapters.MatchArchiveAdapter
import com.brarolia.ui.screens.matchArchive.callbacks.MatchArchiveInterface
import com.brarolia.ui.screens.matchArchive.presenters.MatchArchivePresenter
import com.brarolia.ui.screens.statistic.adapters.SpinnerAdapter

import javax.inject.Inject

/**
 * Past matches, all or of one tournament picked in the spinner.
 */
@Layout(id = R.layout.match_archive_activity, title = R.string.screen_match_center)
class MatchArchiveActivity : BaseFullscreenActivity(), MatchArchiveInterface {

    @Inject
    @Presenter
    lateinit var archivePresenter: MatchArchivePresenter

    @Inject
    @RecyclerAdapter
    lateinit var archiveAdapter: MatchArchiveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // archivePresenter is lateinit, so it must be injected by the time this runs, or Kotlin
        // throws UninitializedPropertyAccessException.
        archivePresenter.getApiData(false)
    }

    override fun showTournamentTitles(tournamentTitles: MutableList<String>) {
        val spinner = findViewById<Spinner>(R.id.tournament_spinner)
        // Each call replaces both the adapter and the listener, so the spinner reflects only the
        // latest titles.
        spinner.adapter = SpinnerAdapter(this, R.layout.toolbar_spinner, tournamentTitles)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes tournamentTitles as passed in. Spinner also reports its first
                // selection after layout, so the presenter receives position 0 without a tap.
                archivePresenter.selectTournamentItem(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
