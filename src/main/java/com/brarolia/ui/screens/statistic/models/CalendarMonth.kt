/*
 * Pairs a prebuilt month view with the title shown for it.
 */
package com.brarolia.ui.screens.statistic.models

import com.brarolia.ui.screens.statistic.views.calendar.CalendarMonthView

data class CalendarMonth(val monthView: CalendarMonthView, val name: String)
