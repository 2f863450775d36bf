/*
 * Shows a title and an optional action button. bind stores the model's screen key, and the click
 * listener, set once in init, navigates to that key through the app-scoped router.
 */
package com.brarolia.ui.screens.ticketsCart.views

import android.support.v7.widget.AppCompatButton
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class ActionViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.ticket_action) {

    /**
     * Reassigned on every bind, so a recycled holder navigates to its current item's screen rather
     * than to an earlier item's screen.
     */
    var nextStep: String = ""

    init {
        with(itemView) {
            findViewById<AppCompatButton>(R.id.btnAction).setOnClickListener {
                BraroliaApp.getAppScope().getInstance(BraroliaRouter::class.java).navigateTo(nextStep)
            }
        }
    }

    override fun bind(model: PostModel) {
        with(itemView) {
            with(model as ActionPostModel) {
                nextStep = navigationScreenKey
                findViewById<TextView>(R.id.vTitle).text = title
                findViewById<AppCompatButton>(R.id.btnAction).apply {
                    text = actionName
                    // An empty actionName removes the button entirely instead of showing a blank
                    // one.
                    visibility = if (actionName.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

}
