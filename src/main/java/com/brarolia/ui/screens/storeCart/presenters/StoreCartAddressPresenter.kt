/*
 * Holds the delivery address being edited during checkout and writes it into the cart order and
 * the user profile. getData seeds the editable model from the cached profile's delivery address
 * and shows it in the view, and the setters then change single fields of that model. updateAddress
 * copies the model into the current order. When the model differs from the profile's address, it
 * also saves it to the cached profile and sends it to the server. checkLoyalty then picks the next
 * checkout screen from the order's products.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.data.models.api.user.FinchUserRequest
import com.brarolia.data.models.api.user.LoginResponse
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.brarolia.ui.screens.storeCart.callbacks.StoreCartAddressView
import com.brarolia.ui.screens.storeCart.models.OrderProductModel
import com.brarolia.utils.ViewUtils
import javax.inject.Inject
import rx.Observable
import rx.Subscriber

class StoreCartAddressPresenter @Inject
constructor(private val profileRepository: ProfileRepository,
    private val storeCartRepository: StoreCartRepository,
    private val userRepository: UserRepository,
    private val router: BraroliaRouter) : BasePresenter<StoreCartAddressView>() {
    // Starts empty and is replaced by the profile's address in getData; every setter and
    // updateAddress works on whichever instance it currently holds.
    var profileAddressModel = ProfileAddressModel()

    override fun getData() {
        // With no cached profile nothing is loaded, and the current model and view stay as they
        // are.
        val profileModel = profileRepository.profile ?: return
        val profileAddressModel = profileModel.deliveryAddress
        if (profileAddressModel != null) {
            this.profileAddressModel = profileAddressModel
            if (this.view != null) {
                this.view.setData(profileAddressModel)
            }
        }
    }

    override fun getApiData(update: Boolean) {
    }

    fun setCity(city: String) {
        profileAddressModel.city = city
    }

    /** The picked city's country and region with their ids; the city's name comes from its field. */
    fun setLocation(picked: ProfileAddressModel) = with(profileAddressModel) {
        country = picked.country
        countryId = picked.countryId
        region = picked.region
        regionId = picked.regionId
        cityId = picked.cityId
    }

    fun setStreet(street: String) {
        profileAddressModel.street = street
    }

    fun setHome(home: String) {
        profileAddressModel.home = home
    }

    fun setApartment(apartment: String) {
        profileAddressModel.apartment = apartment
    }

    fun setComment(comment: String) {
        profileAddressModel.comment = comment
    }

    fun updateAddress() {
        val order = storeCartRepository.order
        if (order != null) {
            order.deliveryAddress = profileAddressModel
            // The delivery sum is reset to 0 each time the address is written, before the order is
            // saved back to the repository.
            order.deliverySumm = 0
            storeCartRepository.updateOrder(order)
        }
        val profileModel = profileRepository.profile
        // The profile and the server are only touched when ViewUtils.equals reports the address as
        // changed, so an unchanged address sends no request.
        if (profileModel != null && !ViewUtils.equals(profileAddressModel, profileModel.deliveryAddress)) {
            profileModel.deliveryAddress = profileAddressModel
            profileRepository.profile = profileModel
            val request = FinchUserRequest()
            request.address = profileAddressModel
            // The request carries only the address, and the subscriber takes no action on its
            // result or on an error.
            userRepository.updateFinchUser(request).subscribe(object : Subscriber<LoginResponse>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(response: LoginResponse) {
                }
            })
        }
    }

    fun checkLoyalty() {
        // Example: an order with one product whose isLoyaltyMember is true goes to the bonus card
        // screen. An order with no such product, or no order at all, goes straight to payment
        // method selection.
        if (hasLoyalty()) {
            router.navigateTo("bonus_card_select_fragment", FactoryType.STORE)
        } else {
            router.navigateTo("store_cart_payment_method_fragment")
        }
    }

    private fun hasLoyalty(): Boolean {
        var hasLoyalty = false
        val order = storeCartRepository.order
        if (order != null && order.products != null) {
            // Observable.from over a list emits synchronously during subscribe, so hasLoyalty
            // already holds its final value when the method returns.
            Observable.from(order.products).subscribe(object : Subscriber<OrderProductModel>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(product: OrderProductModel) {
                    if (product.isLoyaltyMember) {
                        hasLoyalty = true
                    }
                }
            })
        }
        return hasLoyalty
    }
}
