/*
 * Handles the bonus-amount step of the ticket checkout by reusing the shared bonus-card amount
 * logic from BonusCardAmountPresenter and supplying only the ticket-specific parts. When the user
 * confirms, the chosen card and amount go to the cart interactor, and navigation starts over at
 * the cart in FINISH mode.
 */
package com.brarolia.ui.screens.ticketsCart.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardAmountPresenter
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.ui.screens.ticketsCart.TicketCartFragment
import com.brarolia.ui.screens.ticketsCart.interactors.TicketCartInteractor
import javax.inject.Inject

class TicketsBonusAmountSelectPresenter @Inject constructor(
    private val profileInteractor: ProfileInteractor,
    private val cartInteractor: TicketCartInteractor,
    private val resRepo: ResRepo,
    private val router: BraroliaRouter
) : BonusCardAmountPresenter(profileInteractor, resRepo) {
    /**
     * The "bonus unavailable" message uses the event-specific string resource. It is read from
     * resRepo on every access, not cached.
     */
    override val bonusUnavailableText: String get() = resRepo.getString(R.string.event_bonus_unavailable)

    override fun onNextClick(cardId: String, selectedValue: Int) {
        // The bonus must be saved before the cart opens in FINISH mode, so that the cart is built
        // with this card and amount.
        cartInteractor.saveBonus(cardId, selectedValue)
        router.newRootScreen("ticket_cart_fragment", TicketCartFragment.Type.FINISH)
    }
}
