/*
 * Hosts the cart screens in main_frame and passes toolbar search open and close events to
 * StoreCartPresenter. The presenter also supplies the total price text through showPrice.
 * cartPresenter is injected before onCreate uses it.
 */
package com.brarolia.ui.screens.storeCart

import android.os.Bundle
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.customViews.ToolbarSearchView
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.screens.BaseActivity
import com.brarolia.ui.screens.storeCart.presenters.StoreCartPresenter
import com.brarolia.ui.screens.storeCart.presenters.StoreCartView
import com.brarolia.utils.extensions.visible
import javax.inject.Inject

/**
 * The store cart steps, with the cart total under them and the delivery city search over them.
 */
@Layout(id = R.layout.store_cart_activity, title = R.string.screen_cart)
class StoreCartActivity : BaseActivity(), StoreCartView {

    @Inject
    @Presenter
    lateinit var cartPresenter: StoreCartPresenter

    /**
     * Screens opened through this navigator are placed into main_frame.
     */
    override fun getCiceroneNavigator() = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        setSearchListener(object : ToolbarSearchView.SearchViewListener {
            override fun onSearchViewShown() = cartPresenter.onSearchViewShow()
            override fun onSearchViewClosed() = cartPresenter.onSearchViewHide()
        })
        // Loads data only on a fresh start; after a recreation no second load runs.
        if (savedInstanceState == null) cartPresenter.getData()
    }

    override fun showPrice(price: String) {
        findViewById<TextView>(R.id.vTotalCostValue).text = price
    }

    /**
     * Shows or hides the same total cost view that showPrice fills.
     */
    fun setTotalPriceVisible(visible: Boolean) = findViewById<TextView>(R.id.vTotalCostValue).visible(visible)
}
