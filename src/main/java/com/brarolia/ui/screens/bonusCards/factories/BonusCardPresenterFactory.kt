/*
 * Maps a FactoryType to the bonus card selection presenter used by BonusCardSelectFragment.
 * TICKETS and STORE each come from their own injected Provider. The Provider is asked at call time
 * rather than at construction, so neither presenter has to exist beforehand.
 */
package com.brarolia.ui.screens.bonusCards.factories

import com.brarolia.ui.screens.FactoryType
import com.brarolia.ui.screens.bonusCards.presenters.BonusCardSelectPresenter
import com.brarolia.ui.screens.storeCart.presenters.StoreBonusCardSelectPresenter
import com.brarolia.ui.screens.ticketsCart.presenters.TicketsBonusCardSelectPresenter

import javax.inject.Inject
import javax.inject.Provider

class BonusCardPresenterFactory @Inject constructor(
    private val ticketsProvider: Provider<TicketsBonusCardSelectPresenter>,
    private val storeProvider: Provider<StoreBonusCardSelectPresenter>
) {
    fun getPresenter(type: FactoryType): BonusCardSelectPresenter {
        return when (type) {
            FactoryType.TICKETS -> ticketsProvider.get()
            FactoryType.STORE -> storeProvider.get()
            // FOOD is rejected, so a select fragment built with it crashes when it asks for its
            // presenter.
            FactoryType.FOOD -> throw RuntimeException("provider not specified")
        }
    }
}
