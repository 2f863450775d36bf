/*
 * Shows a button whose text comes from its NextPostModel; a tap emits Unit on nextCallback. The
 * click listener is set once in init, so rebinding only changes the text.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.support.v7.widget.AppCompatButton
import android.view.ViewGroup

import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

/**
 * The button that ends the seat choice.
 */
class NextViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.food_next_post) {

    init {
        itemView.findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener { nextCallback.onNext(Unit) }
    }

    override fun bind(model: PostModel) {
        itemView.findViewById<AppCompatButton>(R.id.btnNext).text = (model as NextPostModel).text
    }
}
