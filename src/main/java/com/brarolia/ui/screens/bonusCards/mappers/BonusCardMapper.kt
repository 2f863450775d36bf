/*
 * Turns profile card models into list posts for the bonus card picker, keeping only active cards.
 */
package com.brarolia.ui.screens.bonusCards.mappers

import com.brarolia.ui.screens.bonusCards.views.BonusCardPostModel
import com.brarolia.ui.screens.bonusCards.views.BonusCardViewModel
import com.brarolia.ui.screens.profile_cards.models.CardModel
import javax.inject.Inject

class BonusCardMapper @Inject constructor() {

    fun mapToActiveCardPosts(entities: List<CardModel>): List<BonusCardPostModel> =
        entities.filter { it.isActive }.map {
            // Null id, number and bonus type become empty strings; each active card yields exactly
            // one post, in input order.
            BonusCardViewModel(
                    id = it.cardId ?: "",
                    name = it.cardNumber ?: "",
                    denaries = it.denariesString,
                    discount = it.discountString,
                    image = it.cardImage,
                    discountType = it.cardBonusType ?: ""
            )
        }.map(::BonusCardPostModel)
}
