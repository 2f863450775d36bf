/*
 * Holds the month pages together with the index of the page to show first.
 */
package com.brarolia.ui.screens.statistic.models

data class CalendarAdapterModel(var currentMonthIndex: Int = 0,
                                var months: List<CalendarMonth> = emptyList())
