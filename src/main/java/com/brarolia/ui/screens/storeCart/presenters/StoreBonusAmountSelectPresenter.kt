/*
 * Works out how many bonus points a store cart may spend from the chosen card. It asks the store
 * interactor to check the card, then caps the server's maximum discount at the card's balance. A
 * parsed server error either empties the cart and resets to the empty-cart screen (fatal) or
 * refreshes cart products. The chosen amount is saved before moving to payment method.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardAmountPresenter
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.storeCart.factories.CartFactory
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckError
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.network.NetworkUtils
import rx.Single
import javax.inject.Inject

class StoreBonusAmountSelectPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val storeInteractor: StoreInteractor,
    private val res: ResRepo,
    private val router: BraroliaRouter
) : BonusCardAmountPresenter(profileInteractor, res) {

    override fun getMaxAmount(): Single<Int> {
        val card = profileInteractor.getCard(cardId)
        // A missing card is sent as an empty number with zero balance; doOnError only reacts, and
        // the error still reaches whoever subscribes to this Single.
        return storeInteractor.checkBonus(card?.cardNumber ?: "", card?.activeBalance?.toInt() ?: 0)
            .doOnError { e ->
                view?.onLoading(false)

                // Yields null when the failure carries no readable server error body.
                val errorFromServer = NetworkUtils.getErrorModel(e, SoftCheckError::class.java)

                errorFromServer?.let {
                    if (ViewUtils.equalsString(it.errorStatus, "FATAL_ERROR")) {
                        view?.onLoading(false)
                        view?.onEmptyData(it.message)
                        // The cart is cleared before the root is replaced, so the empty-cart
                        // screen opens on an emptied cart.
                        storeInteractor.clearCart()
                        router.newRootScreen("store_cart_empty_fragment")
                    } else {
                        CartFactory.parseErrors(it)
                        // Remains and prices from the error body are pushed into the cart so it
                        // matches the server.
                        storeInteractor.updateProducts(it.remains, it.prices)
                    }

                    router.showSystemMessage(res.getString(R.string.cart_was_changed))
                } ?: run {
                    // Fallback when no server error model was parsed: the whole balance becomes
                    // the maximum.
                    view?.setMaxSelect(card?.activeBalance?.toInt() ?: 0)
                }
            }
            .map {
                // The selectable amount is capped by the card's active balance
                val result = it.maxDiscount ?: 0
                val max = card?.activeBalance?.toInt() ?: 0

                // Example: balance 300 with maxDiscount 500 gives 300; balance 300 with
                // maxDiscount 120 gives 120.
                val maxSelect = if (max < result) max else result
                view?.setCurrentSelect(maxSelect)
                maxSelect
            }
    }

    override val bonusUnavailableText: String get() = res.getString(R.string.store_bonus_unavailable)

    override fun onNextClick(cardId: String, selectedValue: Int) {
        storeInteractor.updateBonus(profileInteractor.getCard(cardId), selectedValue)
        router.navigateTo("store_cart_payment_method_fragment")
    }
}
