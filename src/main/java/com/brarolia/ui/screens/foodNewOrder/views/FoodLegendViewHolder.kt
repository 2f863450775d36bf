/*
 * Shows a legend entry's full name in vName and, on tap, sends its short name into
 * foodLegendCallback; the click listener is set once, so each tap sends the short name from the
 * latest bind.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.view.ViewGroup
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class FoodLegendViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.food_legend_post) {

    /**
     * Empty until the first bind, so a tap before then sends an empty string; each rebind of a
     * reused holder replaces it.
     */
    private var currentName = ""

    init {
        itemView.setOnClickListener {
            foodLegendCallback.onNext(currentName)
        }
    }

    override fun bind(model: PostModel) {
        model as FoodLegendPostModel
        currentName = model.shortName
        itemView.findViewById<TextView>(R.id.vName).text = model.name
    }
}
