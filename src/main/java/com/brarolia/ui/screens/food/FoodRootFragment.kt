/*
 * Shows the food section as tabbed pages: once the view exists it attaches the lazily built pager
 * adapter to the view pager and passes the pager to initTabLayout, and on teardown it hides the
 * tabs and calls enableSwipeOffset before the base class destroys the view.
 */
package com.brarolia.ui.screens.food

import android.os.Bundle
import android.view.View

import com.brarolia.R
import com.brarolia.ui.customViews.InterceptedViewPager
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.food.adapters.FoodPagerAdapter
import com.brarolia.ui.screens.root.MainActivity

@Layout(id = R.layout.simple_tabs_fragment, fragmentId = "FOOD")
class FoodRootFragment : BaseFragment() {
    /**
     * Built with childFragmentManager so the page fragments are nested under this fragment and
     * share its lifecycle.
     */
    private val pageAdapter by lazy { FoodPagerAdapter(childFragmentManager) }

    override fun getFragmentTag(): String = FoodRootFragment::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view.findViewById<InterceptedViewPager>(R.id.vPager)) {
            adapter = pageAdapter
            initTabLayout(this)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the tab and swipe state is reset while this fragment
        // still owns its view.
        setTabsVisible(false)
        enableSwipeOffset()
        super.onDestroyView()
    }

    fun moveToOrders() {
        (context as? MainActivity)?.setNavigationVisible(true)
        view!!.findViewById<InterceptedViewPager>(R.id.vPager).currentItem = 2
    }
}
