/*
 * Lets the user set an amount either by typing or by dragging a seek bar, capped at a maximum.
 * Typing moves the seek bar, and a user drag writes back through current, which also sets the
 * input's hint to the plural form for that amount.
 */
package com.brarolia.ui.screens.bonusCards.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.ResRepo
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.seekChanges
import com.brarolia.utils.extensions.textChanges
import com.brarolia.utils.extensions.toInt
import kotlinx.android.synthetic.main.bonus_amount_view.view.*

class BonusAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var currentMax = 100

    // Initializing
    init {
        inflate(context, R.layout.bonus_amount_view, this)

        vInput.textChanges {
            var value = it.toInt()
            // Clamp typed amount to the allowed maximum
            if (value > currentMax) {
                value = currentMax
                // With max 50, typing 80 rewrites the input to 50 before the seek bar moves to 50.
                current = value
            }
            vSeek.progress = value
        }
        vSeek.seekChanges { i, b ->
            if (b) {
                current = i
            }
        }
    }

    var current: Int
        get() = vSeek.progress
        set(value) {
            vInputLayout.hint = BraroliaApp.getAppScope().getInstance(ResRepo::class.java).getQuant(R.plurals.denaries, value)
            ViewUtils.bindTextView(value, vInput)
        }

    // Sets the starting text and hint for an amount of zero.
    init { current = 0 }

    var max: Int
        get() = currentMax
        set(value) {
            // Kept here as well as on the seek bar because the text listener clamps against it.
            currentMax = value
            vSeek.max = value
        }
}
