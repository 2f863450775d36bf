/*
 * Handles the bonus-card choice step of the ticket checkout. Choosing a card and skipping both end
 * in create, which asks the cart interactor to create an order; skipping passes an empty card id.
 * Once the order exists, the card type picks the next screen. DISCOUNT cards and skips go straight
 * to the cart in FINISH mode, and any other card goes to the amount screen, limited by the order's
 * maxDiscount. A failed order shows an error state whose retry button repeats the same choice.
 */
package com.brarolia.ui.screens.ticketsCart.presenters

import android.view.View
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.bonusCards.BonusCardAmountFragment
import com.brarolia.ui.screens.bonusCards.mappers.BonusCardMapper
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardSelectPresenter
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.ticketsCart.TicketCartFragment
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import com.brarolia.utils.extensions.errorMessage
import javax.inject.Inject

class TicketsBonusCardSelectPresenter @Inject constructor(
    profileInteractor: ProfileInteractor,
    private val cartInteractor: TicketCartInteractor,
    private val router: BraroliaRouter,
    cardMapper: BonusCardMapper
): BonusCardSelectPresenter(profileInteractor, cardMapper) {
    /**
     * Picking a card creates the order at once. The canChangeInFuture flag is not read here.
     */
    override fun onCardSelect(cardId: String, canChangeInFuture: Boolean) {
        create(cardId)
    }

    /**
     * Skipping stores the interactor's default bonus and bonus-discount values first, then creates
     * the order with an empty card id.
     */
    override fun onSkipSelect() {
        cartInteractor.saveBonus()
        cartInteractor.saveBonusDiscount()
        create()
    }

    /** Создаёт заказ и переходит в корзину или к выбору суммы бонусов */
    private fun create(cardId: String = "") {
        // The loading indicator is shown and old data cleared when the request subscribes.
        // doOnEach hides the indicator on the first notification, whether that is a result, an
        // error or completion.
        cartInteractor
            .createOrder(cardId)
            .doOnSubscribe { view?.apply { onLoading(true); onClearData() } }
            .doOnEach { view?.onLoading(false) }
            .subscribe({
                // The card type comes from the interactor only after the order succeeds. A null
                // type, or anything other than "DISCOUNT", takes the else branch.
                val cardType = getCardType(cardId)
                if (cardType == "DISCOUNT") {
                    cartInteractor.saveDiscountType("DISCOUNT")
                    // Discount cards skip the amount step. The order's paymentValue and
                    // discountPercent are saved against the card before the cart opens in FINISH
                    // mode.
                    cartInteractor.saveBonusDiscount(cardId, it.paymentValue, it.discountPercent)
                    router.newRootScreen("ticket_cart_fragment", TicketCartFragment.Type.FINISH)
                } else {
                    if (cardId.isEmpty()) {
                        cartInteractor.saveDiscountType()
                        router.newRootScreen("ticket_cart_fragment", TicketCartFragment.Type.FINISH)
                    } else {
                        cartInteractor.saveDiscountType()
                        // The amount screen receives the order's maxDiscount as its limit, or 0
                        // when the order returns null.
                        router.newRootScreen("bonus_card_amount_fragment", BonusCardAmountFragment.Extra(
                            FactoryType.TICKETS,
                            cardId,
                            it.maxDiscount ?: 0
                        ))
                    }
                }
            },
            { view?.onEmptyData(it.errorMessage(), View.OnClickListener { onCardSelect(cardId) }) })
    }

    private fun getCardType(cardId: String): String? {
        return cartInteractor.getCardType(cardId)
    }
}
