/*
 * Post model that carries every team's calendar data alongside a CalendarRangeView. It reports
 * itself as the calendar post type.
 */
package com.brarolia.ui.screens.statistic.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.statistic.views.calendar.CalendarRangeView

data class CalendarPM(val teamModels: MutableList<TeamCalendarApiModel>,
                      val calendarRangeView: CalendarRangeView) : BasePostModel() {

    override fun getPostType() = PostId.CALENDAR_POST
}
