/*
 * Parceler-annotated bonus payment: selected bonus amount, charged bonus and the card used.
 */
package com.brarolia.ui.screens.storeCart.models

import com.brarolia.ui.screens.profile_cards.models.CardModel
import org.parceler.Parcel

@Parcel
class OrderBonusModel {
    var selectedBonus: Int = 0
    var chargeBonus: Int = 0
    var card: CardModel? = null
}
