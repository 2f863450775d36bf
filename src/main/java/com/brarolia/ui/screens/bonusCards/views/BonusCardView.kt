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
        // Only the exact string "DISCOUNT" shows the discount; anything else shows denaries.
        if (model.discountType == "DISCOUNT") {
            // Neither view is hidden again here, so a reused view keeps whichever became visible
            // earlier.
            vDiscount.visible(true)
            vDiscount.text = model.discount
        } else {
            vDenaries.visible(true)
            vDenaries.text = model.denaries
        }
        ImageUtils.loadCard(model.image, vImage)
    }
}
