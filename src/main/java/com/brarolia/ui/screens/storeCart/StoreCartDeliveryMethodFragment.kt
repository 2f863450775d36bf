/*
 * Shows the delivery-method step of the store cart, offering pickup and courier radio options
 * according to the app's current delivery config. It passes the selected type to the presenter as
 * "PICKUP" or "COURIER", and the Next button forwards to the presenter. When both options are
 * allowed, pickup is preselected; courier is preselected only when it is the sole option.
 */
package com.brarolia.ui.screens.storeCart

import android.os.Bundle
import android.view.View
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.storeCart.presenters.StoreCartDeliveryMethodPresenter
import com.brarolia.ui.screens.storeCart.presenters.StoreCartDeliveryMethodView
import com.brarolia.utils.extensions.checkChanges
import com.brarolia.utils.extensions.visible
import javax.inject.Inject
import kotlinx.android.synthetic.main.cart_delivery_method_fragment.*

class StoreCartDeliveryMethodFragment : NewBaseFragment(), StoreCartDeliveryMethodView {

    companion object {
        const val KEY = "store_cart_delivery_method_fragment"
        fun newInstance() = StoreCartDeliveryMethodFragment()
    }

    override val layoutId = R.layout.cart_delivery_method_fragment

    override val title: String
        get() = getString(R.string.screen_delivery_method)

    @Inject
    lateinit var presenter: StoreCartDeliveryMethodPresenter

    override fun providePresenter() = presenter

    // Read from the config on every access; a missing delivery section or a null flag counts as
    // allowed.
    private val isPickupAllowed: Boolean
        get() = BraroliaApp.getCurrentConfig().delivery?.pickup ?: true

    private val isCourierAllowed: Boolean
        get() = BraroliaApp.getCurrentConfig().delivery?.courier ?: true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        next_button.setOnClickListener { presenter.onNextClick() }

        if (isPickupAllowed) {
            delivery_pickup.checkChanges { _, isChecked ->
                if (isChecked) presenter.onSelectDeliveryType("PICKUP")
            }
            // Both branches reduce to isPickupAllowed, so pickup is preselected whenever it is
            // offered, including when courier is also allowed.
            if (isPickupAllowed && isCourierAllowed || isPickupAllowed && !isCourierAllowed) {
                delivery_pickup.isChecked = true
            }
        } else {
            delivery_pickup.visible(false)
            // The address view is hidden together with the pickup option, so it belongs to pickup.
            address.visible(false)
        }

        if (isCourierAllowed) {
            delivery_courier.checkChanges { _, isChecked ->
                if (isChecked) presenter.onSelectDeliveryType("COURIER")
            }
            // Courier is preselected only when pickup is not allowed, so it never competes with
            // the pickup default.
            if (isCourierAllowed && !isPickupAllowed) {
                delivery_courier.isChecked = true
            }
        } else {
            delivery_courier.visible(false)
        }

        // With neither option allowed, nothing is selected and Next stops responding to clicks.
        if (!isCourierAllowed && !isPickupAllowed) next_button.isClickable = false
    }
}
