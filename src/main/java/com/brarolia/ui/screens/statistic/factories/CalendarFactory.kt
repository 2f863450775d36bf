/*
 * Builds the month pages of a team's match calendar. It takes the months spanned by the team's
 * matches and finds today's month inside that span, if it falls there. For each month it lays out
 * a Monday-first grid of 42 day cells and marks which cells belong to the month. Each cell is
 * tagged with a match played that day, if any. It returns the pages in a CalendarMonthView
 * together with the index of the page to open.
 */
package com.brarolia.ui.screens.statistic.factories

import android.content.Context

import com.brarolia.R
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.statistic.models.CalendarAdapterModel
import com.brarolia.ui.screens.statistic.models.CalendarCell
import com.brarolia.ui.screens.statistic.models.CalendarMonth
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel
import com.brarolia.ui.screens.statistic.views.calendar.CalendarMonthView
import com.brarolia.utils.ResUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object CalendarFactory {

    val TAG = CalendarFactory::class.java.simpleName

    fun getAdapterModel(context: Context,
                        teamCalendarApiModels: List<TeamCalendarApiModel>,
                        currentTeamIndex: Int): CalendarAdapterModel {
        // This array is indexed by Calendar.MONTH when a page is named, so entry 0 must be
        // January.
        val months = ResUtils.getArray(R.array.months)
        val calendarMonths = mutableListOf<CalendarMonth>()

        // currentTeamIndex must be a valid index into teamCalendarApiModels.
        val matches = teamCalendarApiModels[currentTeamIndex].matches

        // Matches are read with the last element as the earliest and the first as the latest. With
        // no matches, both ends are now, which gives a single page.
        val firstDate = GregorianCalendar().apply {
            time = Date(if (matches.isNotEmpty()) matches[matches.lastIndex].date!! else System.currentTimeMillis())
        }

        val lastDate = GregorianCalendar().apply {
            time = Date(if (matches.isNotEmpty()) matches[0].date!! else System.currentTimeMillis())
        }

        // Counts both end months. For example, a span from month 10 of one year to month 2 of the
        // next gives 1*12 + (2 - 10) + 1 = 5 pages.
        val monthCount = (lastDate.get(Calendar.YEAR).minus(firstDate.get(Calendar.YEAR))).times(12)
                .plus(lastDate.get(Calendar.MONTH).minus(firstDate.get(Calendar.MONTH)))
                .plus(1)

        val nowCalendar = Calendar.getInstance()

        var currentCalendar = firstDate.clone() as Calendar
        var currentPosition = 0
        var anchorCalendar: Calendar = firstDate

        // If today's month is outside the span, the loop never breaks, so the first page opens and
        // anchors the layout.
        for (i in 0..monthCount - 1) {
            if (haveEqualMonthAndYear(currentCalendar, nowCalendar)) {
                currentPosition = i
                anchorCalendar = nowCalendar
                break
            }
            currentCalendar.add(Calendar.MONTH, 1)
        }

        val monthCalendar = anchorCalendar.clone() as Calendar
        val dayCalendar = nowCalendar.clone() as Calendar

        for (i in 0..monthCount - 1) {
            val names = mutableListOf<CalendarCell>()

            // monthCalendar is reset to the anchor month (now, or the first month if now is outside
            // the span) after each page, so each other page is shifted by i - currentPosition months.
            if (i == currentPosition) {
                monthCalendar.set(Calendar.MONTH, anchorCalendar.get(Calendar.MONTH))
            } else {
                monthCalendar.add(Calendar.MONTH, i - currentPosition)
            }

            dayCalendar.time = monthCalendar.time

            val monthName = "${months[dayCalendar.get(Calendar.MONTH)]} ${dayCalendar.get(Calendar.YEAR)}"
            dayCalendar.set(Calendar.DATE, 1)

            // The "dd" pattern gives two-digit day labels such as 05.
            val format = SimpleDateFormat("dd", Locale.getDefault())
            val week = dayCalendar.get(Calendar.DAY_OF_WEEK)

            // Converts DAY_OF_WEEK, where Sunday is 1 and Monday is 2, into the number of leading
            // cells from the previous month. For example, a month starting on Wednesday (4) gets 2
            // leading cells. If that month has 30 days, endIn is 31.
            val startFrom = if (week == 2) 0 else if (week == 1) 6 else week - 2
            val endIn = dayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + startFrom - 1

            // Steps back to the Monday that opens the first grid row.
            dayCalendar.add(Calendar.DAY_OF_MONTH, -startFrom)

            // Six rows of seven cells cover any month, whatever its length or starting weekday.
            for (j in 0..41) {
                // The last argument is true only for cells from startFrom to endIn, meaning days
                // of the shown month.
                names.add(CalendarCell(format.format(dayCalendar.time), getDayMatch(dayCalendar, matches), startFrom <= j && endIn >= j))
                dayCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            with(CalendarMonthView(context)) {
                setCells(ArrayList(names))
                calendarMonths.add(CalendarMonth(this, monthName))
            }

            // The year is reset too, because shifting by whole months can carry the calendar into
            // another year.
            monthCalendar.set(Calendar.MONTH, anchorCalendar.get(Calendar.MONTH))
            monthCalendar.set(Calendar.YEAR, anchorCalendar.get(Calendar.YEAR))
        }

        return CalendarAdapterModel(currentPosition, calendarMonths)
    }

    /**
     * Scans the matches in order and returns the first one whose year and day-of-year equal the
     * cell's. Each match must have a non-null date, or the !! throws.
     */
    private fun getDayMatch(dayCalendar: Calendar, matchModels: List<MatchModel>): MatchModel? {
        val matchCalendar = Calendar.getInstance()

        for (matchModel in matchModels) {
            matchCalendar.timeInMillis = matchModel.date!!
            if (dayCalendar.get(Calendar.YEAR) == matchCalendar.get(Calendar.YEAR) && dayCalendar.get(Calendar.DAY_OF_YEAR) == matchCalendar.get(Calendar.DAY_OF_YEAR)) {
                return matchModel
            }
        }

        return null
    }

    private fun haveEqualMonthAndYear(calendar: Calendar, calendar2: Calendar): Boolean {
        return calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
    }

}
