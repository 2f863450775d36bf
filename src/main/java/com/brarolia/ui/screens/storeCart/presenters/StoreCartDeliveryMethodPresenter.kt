/*
 * Handles the delivery-method step of the store checkout, keeping the chosen type on the shared
 * StoreInteractor. For courier delivery, Next opens the address screen. For pickup, it sets an
 * address whose city comes from a string resource, zeroes the delivery sum and skips straight to
 * bonus-card selection in store mode.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor
import javax.inject.Inject

class StoreCartDeliveryMethodPresenter @Inject constructor(
    private val router: BraroliaRouter,
    private val storeInteractor: StoreInteractor,
    private val res: ResRepo) : PresenterBase<StoreCartDeliveryMethodView>() {
    fun onSelectDeliveryType(type: String) {
        storeInteractor.deliveryType = type
    }

    fun onNextClick() {
        // Any other value, including one never selected, makes Next do nothing.
        when (storeInteractor.deliveryType) {
            "COURIER" -> {
                router.navigateTo("store_cart_adress_fragment")
            }
            "PICKUP" -> {
                storeInteractor.updateDeliveryAddress(
                    ProfileAddressModel().apply {
                        city = res.getString(R.string.delivery_method_pickup_adress)
                    }
                )
                storeInteractor.updateDeliverySumm(0)
                router.navigateTo("bonus_card_select_fragment", FactoryType.STORE)
            }
        }

    }
}
