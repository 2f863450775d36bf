/*
 * Runs the contact (e-mail) step of the store cart checkout. getData shows the profile's
 * unconfirmed e-mail when it has one, otherwise the confirmed one. The public email field is set
 * from outside, and handleNextClick pushes that value to the cached profile, the server and the
 * cart order before moving to the delivery-method screen. The profile and the order are shared
 * state held by the repositories, not by this presenter.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.data.models.api.user.FinchUserRequest
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.storeCart.callbacks.CartContactInterface
import com.brarolia.utils.ViewUtils
import javax.inject.Inject

class StoreCartContactPresenter @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val storeCartRepository: StoreCartRepository,
    private val userRepository: UserRepository,
    private val router: BraroliaRouter) : BasePresenter<CartContactInterface>() {

    /**
     * Stays null until assigned from outside; handleNextClick then copies whatever it holds, null
     * included, onto the cart order.
     */
    var email: String? = null

    override fun getApiData(update: Boolean) {
    }

    override fun getData() {
        val profile = profileRepository.profile
        if (profile != null) {
            // An unconfirmed address wins when non-empty. For example, mail "a@x" with
            // unconfirmedMail "b@x" shows "b@x", while unconfirmedMail "" shows "a@x".
            val mail = if (profile.unconfirmedMail.isNullOrEmpty()) {
                profile.mail
            } else {
                profile.unconfirmedMail
            }
            if (mail != null) {
                view?.onGetEmail(mail)
            }
        }
    }

    fun handleNextClick() {
        // Navigation happens right after these calls, without waiting for the server request
        // started by updateEmail.
        updateEmail()
        updateStoreOrder()
        router.navigateTo("store_cart_delivery_method_fragment")
    }

    private fun updateStoreOrder() {
        val storeOrder = storeCartRepository.order
        if (storeOrder != null) {
            storeOrder.mail = email
            storeCartRepository.updateOrder(storeOrder)
        }
    }

    private fun updateEmail() {
        val profile = profileRepository.profile
        // No request is sent when email already matches the stored unconfirmed mail, so repeated
        // Next clicks with the same value cost nothing.
        if (profile != null && !ViewUtils.equalsString(email, profile.unconfirmedMail)) {
            // Both values are captured so the error callback can roll back exactly this change.
            val previousMail = profile.unconfirmedMail
            val sentMail = email
            profile.unconfirmedMail = email

            // The cached profile is updated before the request, so getData shows the new address
            // at once.
            profileRepository.profile = profile
            val request = FinchUserRequest()
            request.unconfirmedMail = email
            // The result is ignored; if the request fails, the previous value is restored locally so
            // that a later Next click sends it again.
            userRepository.updateFinchUser(request).subscribe({}, {
                val stored = profileRepository.profile
                // Rolls back only if the stored value is still the one this request sent, so a
                // newer edit is not overwritten.
                if (stored != null && ViewUtils.equalsString(stored.unconfirmedMail, sentMail)) {
                    stored.unconfirmedMail = previousMail
                    profileRepository.profile = stored
                }
            })
        }
    }
}
