/*
 * Shows one legend row and reports taps on it. bind stores the row's sector id and fills the
 * colour swatch and three texts. The click listener, set once in init, publishes the last bound id
 * to sectorClickCallback, so a recycled holder always reports its current row.
 */
package com.brarolia.ui.screens.ticketsStadium.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.extensions.visible

class LegendViewHolder(parent: ViewGroup): BaseViewHolder(parent, R.layout.ticket_stadium_legend_post) {
    /**
     * Starts at 0, so a tap before any bind publishes 0.
     */
    private var currentId = 0L

    init {
        itemView.setOnClickListener {
            sectorClickCallback.onNext(currentId)
        }
    }

    override fun bind(model: PostModel) {
        with(itemView) {
            // The cast throws if any other model reaches this holder; LegendDelegate routes only
            // LegendPostModel here.
            model as LegendPostModel
            currentId = model.id
            findViewById<View>(R.id.vSectorColor).setBackgroundColor(model.color)

            findViewById<TextView>(R.id.vSectorName).apply {
                text = model.name
                visible(model.name.isNotEmpty())
            }
            findViewById<TextView>(R.id.vSectorRemain).apply {
                text = model.description
                visible(model.description.isNotEmpty())
            }
            findViewById<TextView>(R.id.vPrice).apply {
                text = model.price
                visible(model.price.isNotEmpty())
            }
        }
    }
}
