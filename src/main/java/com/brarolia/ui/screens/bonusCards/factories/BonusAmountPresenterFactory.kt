/*
 * Picks the bonus amount presenter for a FactoryType. Each call asks the matching Provider for an
 * instance, so the injector decides whether that is a new object or a shared one. Callers only see
 * the BonusCardAmountPresenter supertype.
 */
package com.brarolia.ui.screens.bonusCards.factories

import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardAmountPresenter
import com.brarolia.ui.screens.storeCart.presenters.StoreBonusAmountSelectPresenter
import com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusAmountSelectPresenter

import javax.inject.Inject
import javax.inject.Provider

class BonusAmountPresenterFactory @Inject constructor(
    private val ticketsProvider: Provider<TicketsBonusAmountSelectPresenter>,
    private val storeProvider: Provider<StoreBonusAmountSelectPresenter>
) {
    fun getPresenter(type: FactoryType): BonusCardAmountPresenter {
        return when (type) {
            FactoryType.TICKETS -> ticketsProvider.get()
            FactoryType.STORE -> storeProvider.get()
            // FOOD has no amount presenter, so asking for one fails at runtime.
            FactoryType.FOOD -> throw RuntimeException("no provider")
        }
    }
}
