/*
 * Supplies the food section's pages to a support-library pager, each page paired with a localized
 * tab title.
 */
package com.brarolia.ui.screens.food.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.brarolia.R
import com.brarolia.ui.screens.foodNewOrder.FoodNewOrderFragment
import com.brarolia.ui.screens.orders.OrdersFragment
import com.brarolia.utils.ResUtils

class FoodPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Fragments are created once, when the adapter is built, and list order fixes the page index:
     * 0 is the new order screen, 1 is the food orders list.
     */
    private val fragments = listOf(
            ResUtils.getString(R.string.screen_food_new_order) to FoodNewOrderFragment(),
            ResUtils.getString(R.string.screen_food_my_orders) to OrdersFragment.newInstance(OrdersFragment.Type.FOOD)
    )

    override fun getItem(position: Int): Fragment = fragments[position].second

    override fun getPageTitle(position: Int): CharSequence? = fragments[position].first

    override fun getCount(): Int = fragments.size

    /**
     * POSITION_NONE marks every page as having no stable position, so notifyDataSetChanged makes
     * the pager drop and re-add its pages.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
