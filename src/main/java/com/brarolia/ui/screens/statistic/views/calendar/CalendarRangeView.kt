/*
 * Shows a team's matches month by month in a pager, with a title and back and forward arrows.
 * setMatches asks CalendarFactory for the chosen team's months and hands them to the pager
 * adapter. Page changes then go through pageSelect, which records the page and updates the title
 * and the arrows. The arrows move one page from currentPage, so currentPage must follow the pager.
 */
package com.brarolia.ui.screens.statistic.views.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brarolia.R
import com.brarolia.ui.BaseView
import com.brarolia.ui.customViews.ScrollPostViewPager
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.screens.statistic.adapters.CalendarPagerAdapter
import com.brarolia.ui.screens.statistic.factories.CalendarFactory
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.pageChanges
import kotlinx.android.synthetic.main.calendar_range_view.view.*

@Layout(id = R.layout.calendar_range_view)
class CalendarRangeView : BaseView {
    // Index of the team last passed to setMatches; CalendarVH compares the selected position
    // against it so the same team is not rebuilt.
    var currentTeam: Int = 0
        private set
    private val pagerAdapter = CalendarPagerAdapter()
    internal var currentPage = 0

    constructor(context: Context) : super(context) {
        vPager.pageChanges(this::pageSelect)
        vPager.adapter = pagerAdapter
        vBack.setOnClickListener { vPager.setCurrentItem(currentPage - 1, true) }
        vForward.setOnClickListener { vPager.setCurrentItem(currentPage + 1, true) }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        vPager.pageChanges(this::pageSelect)
        vPager.adapter = pagerAdapter
        vBack.setOnClickListener { vPager.setCurrentItem(currentPage - 1, true) }
        vForward.setOnClickListener { vPager.setCurrentItem(currentPage + 1, true) }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        vPager.pageChanges(this::pageSelect)
        vPager.adapter = pagerAdapter
        vBack.setOnClickListener { vPager.setCurrentItem(currentPage - 1, true) }
        vForward.setOnClickListener { vPager.setCurrentItem(currentPage + 1, true) }
    }

    fun setMatches(teamCalendarApiModels: List<TeamCalendarApiModel>, currentTeamIndex: Int, scrollToCurrent: Boolean = false) {
        currentTeam = currentTeamIndex

        val model = CalendarFactory.getAdapterModel(context, teamCalendarApiModels, currentTeamIndex)

        pagerAdapter.setMonths(model.months)
        if (scrollToCurrent) {
            // Moving the pager to a different page runs pageSelect through the page-change hook.
            // On an unchanged page no change fires, so pageSelect is called directly to refresh
            // the title and arrows for the new months.
            if (vPager.currentItem != model.currentMonthIndex) {
                vPager.setCurrentItem(model.currentMonthIndex, false)
            } else
                pageSelect(vPager.currentItem)
        }
    }

    private fun pageSelect(position: Int) {
        currentPage = position
        ViewUtils.bindTextView(pagerAdapter.getMonthName(position), vTitle)

        // With 12 months, page 0 hides the back arrow and page 11 hides the forward arrow; a
        // single month hides both.
        vBack.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        vForward.visibility = if (position == pagerAdapter.count - 1) View.INVISIBLE else View.VISIBLE
    }
}
