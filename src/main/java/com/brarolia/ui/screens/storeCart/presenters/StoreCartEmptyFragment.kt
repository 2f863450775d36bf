/*
 * Screen shown as the cart root when the store cart holds nothing. Its single button opens the
 * store orders list through navigateToIfAuth, so that step goes through the router's auth-gated
 * navigation.
 */
package com.brarolia.ui.screens.storeCart.presenters

import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.view.View
import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.orders.OrdersFragment
import javax.inject.Inject

class StoreCartEmptyFragment : NewBaseFragment() {

    companion object {
        /**
         * StoreCartPresenter passes this key to newRootScreen whenever the cart price falls below
         * 1.
         */
        const val KEY = "store_cart_empty_fragment"

        fun newInstance() = StoreCartEmptyFragment()
    }

    @Inject
    lateinit var router: BraroliaRouter

    override val layoutId: Int = R.layout.fragment_store_cart_empty

    override val title: String
        get() = getString(R.string.screen_cart)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is looked up by R.id.vAction after the base class has inflated layoutId.
        this.view!!.findViewById<AppCompatButton>(R.id.vAction).setOnClickListener {
            router.navigateToIfAuth("orders_activity", OrdersFragment.Type.STORE)
        }
    }
}
