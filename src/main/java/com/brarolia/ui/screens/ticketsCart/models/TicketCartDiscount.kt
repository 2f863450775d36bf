package com.brarolia.ui.screens.ticketsCart.models

import com.brarolia.ui.screens.profile_cards.models.CardModel

/**
 * Discount offered for a card; paymentValue is the discount itself, disountPercent of the amount.
 */
data class TicketCartDiscount(
    val card: CardModel,
    val paymentValue: Int,
    val disountPercent: Int
)
