/*
 * Carries an optional OrderBonusModel and reports CART_ORDER_BONUS, so CartCheckAdapter picks
 * CartCheckBonusVH for it.
 */
package com.brarolia.ui.screens.storeCart.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

/** The bonus payment row of the order check. */
class CartCheckBonusPM : BasePostModel() {
    var bonusModel: OrderBonusModel? = null

    override fun getPostType() = PostId.CART_ORDER_BONUS
}
