/*
 * Runs the order check step. When its view is created it loads data and calls checkOrder with
 * false, and each Next click calls checkOrder with true. The presenter sends back the total
 * already as text, and that text is written unchanged into the final_cost field.
 */
package com.brarolia.ui.screens.storeCart

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.interfaces.RecyclerAdapter
import com.brarolia.ui.screens.storeCart.adapters.CartCheckAdapter
import com.brarolia.ui.screens.storeCart.presenters.StoreCartCheckPresenter
import com.brarolia.ui.screens.storeCart.presenters.StoreCartCheckView

import kotlinx.android.synthetic.main.cart_check_fragment.view.*

import javax.inject.Inject

@Layout(id = R.layout.cart_check_fragment, title = R.string.screen_order_check)
class StoreCartCheckFragment : BaseCartFragment(), StoreCartCheckView {
    @RecyclerAdapter @Inject lateinit var adapter: CartCheckAdapter

    @Presenter @Inject
    lateinit var checkPresenterStore: StoreCartCheckPresenter

    override fun customAlert() {

    }

    /**
     * Hands the base class the list view from the inflated layout.
     */
    override fun declareRecycler(): RecyclerView = view.posts_recycler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading is requested before the first check, and both wait until the base setup in
        // super.onViewCreated has run.
        checkPresenterStore.getData()
        checkPresenterStore.checkOrder(false)
    }

    override fun onNextClick(view: View) {
        super.onNextClick(view)

        checkPresenterStore.checkOrder(true)
    }

    override fun showTotalPrice(price: String) {
        // No formatting happens here; the presenter decides how the price reads.
        view.final_cost.setText(price)
    }

    companion object {
        const val KEY = "store_cart_check_fragment"

        fun newInstance(): StoreCartCheckFragment = StoreCartCheckFragment()
    }
}
