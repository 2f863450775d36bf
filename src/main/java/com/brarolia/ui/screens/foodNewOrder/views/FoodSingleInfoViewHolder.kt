/*
 * Reuses the ticket_cart_bonus layout to show one titled row, whose tap emits the bound
 * BottomDialogType into foodSingleInfoPostCallback.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.view.ViewGroup
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.visible

class FoodSingleInfoViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.ticket_cart_bonus) {

    /**
     * Set on each bind so the listener, created once in init, emits the type of the item now
     * shown.
     */
    private var currentType: BottomDialogType? = null

    init {
        // Hidden once at creation; bind never shows it again, so only the vName text appears.
        itemView.findViewById<TextView>(R.id.vDescription).visible(false)
        itemView.setOnClickListener {
            foodSingleInfoPostCallback.onNext(currentType)
        }
    }

    override fun bind(model: PostModel) {
        model as FoodSingleInfoPostModel
        currentType = model.type
        ViewUtils.bindTextView(
            model.title, itemView.findViewById(R.id.vName)
        )
    }
}
