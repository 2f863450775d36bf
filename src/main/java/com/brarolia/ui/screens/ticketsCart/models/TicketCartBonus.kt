/*
 * Pairs a card with the whole-number amount selected for it.
 */
package com.brarolia.ui.screens.ticketsCart.models

import com.brarolia.ui.screens.profile_cards.models.CardModel

data class TicketCartBonus(
    val card: CardModel,
    val selectedAmount: Int
)
