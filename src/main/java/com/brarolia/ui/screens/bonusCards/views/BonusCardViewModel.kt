/*
 * Display strings for one card, where discountType picks the amount shown.
 */
package com.brarolia.ui.screens.bonusCards.views

data class BonusCardViewModel(val id: String, val name: String, val denaries: String, val discount: String, val image: String, val discountType: String)
