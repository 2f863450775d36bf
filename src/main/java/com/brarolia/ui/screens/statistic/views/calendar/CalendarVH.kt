/*
 * Binds a calendar post in a list. It fills a spinner with the post's team titles and shows the
 * post's CalendarRangeView in the content frame. Choosing a team in the spinner makes the range
 * view show that team's matches, and the view-all button opens the match archive screen.
 * bindToModel must run before a selection is handled, because it assigns rangeView.
 */
package com.brarolia.ui.screens.statistic.views.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import butterknife.OnClick
import butterknife.OnItemSelected
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.statistic.adapters.SpinnerAdapter
import com.brarolia.ui.screens.statistic.models.CalendarPM
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel
import com.brarolia.utils.LogUtils
import kotlinx.android.synthetic.main.calendar_post_new.view.*
import rx.Observable

class CalendarVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.calendar_post_new) {
    private lateinit var postModel: CalendarPM
    private lateinit var rangeView: CalendarRangeView
    private val spinnerAdapter: SpinnerAdapter = SpinnerAdapter(itemView.context, false)
    private val teamTitles = mutableListOf<String>()
    /**
     * Kept parallel to teamTitles: both are filled from the same filtered items, so a spinner
     * position is also an index into this list.
     */
    private val teamCalendarApiModels = mutableListOf<TeamCalendarApiModel>()

    init {
        itemView.vSpinner.adapter = spinnerAdapter
        itemView.vSpinner.dropDownHorizontalOffset = 50
    }

    @OnClick(R.id.vViewAll)
    fun onViewAllClick() {
        BraroliaApp.getAppScope().getInstance(BraroliaRouter::class.java)
            .navigateTo("match_archive_activity")
    }

    @OnItemSelected(R.id.vSpinner)
    fun onTeamSelected(spinner: Spinner, position: Int) {
        // Any exception, including rangeView not yet being assigned, is logged and the selection
        // is ignored.
        try {
            if (rangeView.currentTeam != position)
                rangeView.setMatches(teamCalendarApiModels, position, false)
        } catch (e : Exception) {LogUtils.e("just rebuild the project and it would go away")}
    }

    override fun bindToModel(model: BasePostModel) {
        if (!isCorrectModel(model)) return
        postModel = model as CalendarPM
        bindTeams()
        rangeView = postModel.calendarRangeView
        with(itemView) {
            // A view can have only one parent, so the shared range view is removed from whichever
            // holder showed it before it is added here.
            vContentFrame.removeAllViews()
            (rangeView.parent as? ViewGroup)?.removeView(rangeView)
            vContentFrame.addView(rangeView)
        }
    }

    private fun bindTeams() {
        with(spinnerAdapter) {
            // doOnSubscribe empties both lists so that a rebind does not add to the previous
            // teams. Items with an empty title are dropped, and on completion the spinner gets the
            // titles and is hidden when there are none.
            Observable.from(postModel.teamModels)
                .doOnSubscribe {
                    teamCalendarApiModels.clear()
                    teamTitles.clear()
                }
                .filter { it.title.isNotEmpty() }
                .subscribe(
                    {
                        teamCalendarApiModels.add(it)
                        teamTitles.add(it.title)
                    },
                    { LogUtils.printStack(it) },
                    {
                        update(teamTitles)
                        itemView.vSpinner.visibility = if (teamTitles.isEmpty()) View.INVISIBLE else View.VISIBLE
                    })
        }
    }

    override fun isCorrectModel(model: BasePostModel?): Boolean {
        return model != null && model is CalendarPM
    }

}
