/*
 * View contract for choosing an amount to spend from a bonus card: card details, visibility of the
 * range and Next controls, and selection bounds.
 */
package com.brarolia.ui.screens.bonusCards.interfaces

import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.bonusCards.views.BonusCardViewModel

interface BonusCardAmountInterface : BaseInterface {

    fun setCardInfo(cardModel: BonusCardViewModel)

    fun setRangeVisible(visible: Boolean)

    fun setNextVisible(visible: Boolean)

    fun setMaxSelect(maxSelect: Int)

    fun setCurrentSelect(currentSelect: Int)
}
