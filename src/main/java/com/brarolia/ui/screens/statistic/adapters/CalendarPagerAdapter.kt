/*
 * Serves prebuilt month views to a ViewPager. setMonths replaces the whole list and notifies the
 * pager. instantiateItem attaches the month's existing view and returns that view as the page key,
 * and destroyItem detaches it again. Because getItemPosition always answers POSITION_NONE, each
 * notify makes the pager drop and rebuild every page.
 */
package com.brarolia.ui.screens.statistic.adapters

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup

import com.brarolia.ui.screens.statistic.models.CalendarMonth

class CalendarPagerAdapter : PagerAdapter() {

    private val months = mutableListOf<CalendarMonth>()
    val center = count / 2

    fun setMonths(newMonths: List<CalendarMonth>) {
        months.run {
            clear()
            addAll(newMonths)
        }

        notifyDataSetChanged()
    }

    fun getMonthName(position: Int) = months[position].name

    override fun getCount() = months.size

    /**
     * The page key is the view itself, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = months[position].monthView
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
