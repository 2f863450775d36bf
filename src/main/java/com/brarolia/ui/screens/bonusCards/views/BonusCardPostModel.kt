/*
 * Wraps a card's display data so the post adapter can hold it.
 */
package com.brarolia.ui.screens.bonusCards.views

import com.brarolia.ui.postAdapter.PostModel

data class BonusCardPostModel(val cardViewModel: BonusCardViewModel) : PostModel
