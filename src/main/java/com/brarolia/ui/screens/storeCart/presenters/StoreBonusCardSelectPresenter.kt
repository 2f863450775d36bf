/*
 * After a bonus card is picked for a store order, the card's whole active balance is recorded as
 * the bonus. Navigation then goes to the amount screen if that balance is positive, otherwise
 * straight to payment method. canChangeInFuture chooses navigateTo, which keeps the current screen
 * on the back stack, over replaceScreen, which swaps it out. Skipping calls skipBonus and then
 * replaces the screen with payment method.
 */
package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.bonusCards.BonusCardAmountFragment
import com.brarolia.ui.screens.bonusCards.mappers.BonusCardMapper
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardSelectPresenter
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.storeCart.interactors.StoreInteractor
import rx.Completable
import rx.Single
import javax.inject.Inject

class StoreBonusCardSelectPresenter @Inject constructor(
        private val profileInteractor: ProfileInteractor,
        private val storeInteractor: StoreInteractor,
        private val router: BraroliaRouter,
        cardMapper: BonusCardMapper
) : BonusCardSelectPresenter(profileInteractor, cardMapper) {

    override fun onCardSelect(cardId: String, canChangeInFuture: Boolean) {
        // Single.just reads the card eagerly, before subscribe; a null card counts as zero
        // balance.
        Single.just(profileInteractor.getCard(cardId))
                .map {
                    val value = it?.activeBalance?.toInt() ?: 0
                    // The full balance is stored before routing, so a bonus is recorded even when
                    // the amount screen is bypassed.
                    storeInteractor.updateBonus(it, value)
                    value > 0
                }
                .subscribe({ hasAmount ->
                    if (hasAmount && canChangeInFuture) {
                        router.navigateTo("bonus_card_amount_fragment", BonusCardAmountFragment.Extra(FactoryType.STORE, cardId, 0))
                    } else if (hasAmount && !canChangeInFuture) {
                        router.replaceScreen("bonus_card_amount_fragment", BonusCardAmountFragment.Extra(FactoryType.STORE, cardId, 0))
                    } else if (!hasAmount && canChangeInFuture) {
                        router.navigateTo("store_cart_payment_method_fragment")
                    } else if (!hasAmount && !canChangeInFuture) {
                        router.replaceScreen("store_cart_payment_method_fragment")
                    }
                }, {})
    }

    override fun onSkipSelect() {
        // fromAction defers skipBonus until subscribe, and the screen is replaced only if it
        // completes without throwing.
        Completable.fromAction { storeInteractor.skipBonus() }
                .subscribe({ router.replaceScreen("store_cart_payment_method_fragment") }, {})
    }
}
