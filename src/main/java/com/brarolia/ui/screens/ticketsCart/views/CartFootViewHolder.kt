/*
 * Renders the cart footer with the total price, an optional rules disclaimer with its checkbox,
 * and the next button. Listeners are wired once in init: tapping the rules text toggles the
 * checkbox, the checkbox sets whether the button is enabled, and the button emits into
 * cartFootPostCallback. bind applies each model, showing the disclaimer pair only when its text is
 * non-empty and, while processing, replacing the button with a spinner and a lock view.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatCheckBox
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.github.ybq.android.spinkit.SpinKitView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.visible
import com.brarolia.utils.extensions.visibleWithPlace

class CartFootViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.ticket_cart_foot) {

    /**
     * Holds the last bound model; only bind reads it, and only after assigning it.
     */
    private lateinit var currentModel: CartFootPostModel

    init {
        with(itemView) {
            findViewById<TextView>(R.id.tvRules).setOnClickListener {
                val ruleCheck = findViewById<AppCompatCheckBox>(R.id.vRulesCheck)
                // Changing isChecked here fires the checked-change listener below, so the button's
                // enabled state follows.
                ruleCheck.isChecked = !ruleCheck.isChecked
            }
            findViewById<AppCompatCheckBox>(R.id.vRulesCheck).setOnCheckedChangeListener { compoundButton, b ->
                findViewById<AppCompatButton>(R.id.btnNext).isEnabled = b
            }
            findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
                // Emits bare Unit, so a press carries neither the price nor the model.
                cartFootPostCallback.onNext(Unit)
            }
        }
    }

    override fun bind(model: PostModel) {
        with(itemView) {
            currentModel = model as CartFootPostModel
            val needToLock: Boolean = currentModel.processing
            ViewUtils.bindTextView(currentModel.price, findViewById<TextView>(R.id.vTotalCostValue))
            ViewUtils.bindTextView(currentModel.disclaimer, findViewById<TextView>(R.id.tvRules), true)
            // The text and the checkbox share one visibility, so a missing disclaimer never leaves
            // a stray checkbox.
            val disclaimerVisibility = if (currentModel.disclaimer.isNotEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvRules).visibility = disclaimerVisibility
            findViewById<AppCompatCheckBox>(R.id.vRulesCheck).visibility = disclaimerVisibility
            //Processing lock
            findViewById<SpinKitView>(R.id.vLoad).visibleWithPlace(needToLock)
            // While processing, the spinner and lock view appear and the next button is hidden, so
            // it cannot be pressed again.
            findViewById<View>(R.id.vLock).visible(needToLock)
            findViewById<AppCompatButton>(R.id.btnNext).apply {
                text = currentModel.btnText
                visibleWithPlace(!needToLock)
                // With no disclaimer the checkbox is hidden and cannot enable the button, so it is
                // forced on here. With a disclaimer the enabled state follows the current checkbox
                // state, even on a recycled holder.
                if (currentModel.disclaimer.isEmpty()) {
                    isEnabled = true
                } else {
                    isEnabled = itemView.findViewById<AppCompatCheckBox>(R.id.vRulesCheck).isChecked
                }
            }
        }
    }
}
