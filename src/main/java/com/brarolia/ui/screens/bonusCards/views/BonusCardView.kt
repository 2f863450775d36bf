/*
 * Shows one bonus card with its name, its image and one amount text, either the discount or the
 * denaries, chosen by discountType.
 */
package com.brarolia.ui.screens.bonusCards.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brarolia.R
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.extensions.visible
import kotlinx.android.synthetic.main.bonus_card_view.view.*

class BonusCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Initializing
    init {
        inflate(context, R.layout.bonus_card_view, this)
    }

    fun bind(model: BonusCardViewModel) {
        vName.text = model.name
        // Only the exact value "DISCOUNT" shows the discount, and any other type shows the
        // denaries.
        if (model.discountType == "DISCOUNT") {
            // The other view is hidden here, so a reused view shows only the current one.
            vDiscount.visible(true)
            vDenaries.visible(false)
            vDiscount.text = model.discount
        } else {
            vDiscount.visible(false)
            vDenaries.visible(true)
            vDenaries.text = model.denaries
        }
        ImageUtils.loadCard(model.image, vImage)
    }
}
