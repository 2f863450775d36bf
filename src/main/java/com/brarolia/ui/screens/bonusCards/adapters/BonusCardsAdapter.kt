/*
 * Post list adapter whose rows are all drawn by a single BonusCardDelegate.
 */
package com.brarolia.ui.screens.bonusCards.adapters

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.bonusCards.views.BonusCardDelegate

import javax.inject.Inject

class BonusCardsAdapter @Inject constructor() : PostAdapter(listOf(BonusCardDelegate()))
