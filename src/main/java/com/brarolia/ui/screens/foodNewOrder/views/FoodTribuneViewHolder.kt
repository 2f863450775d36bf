/*
 * Renders tribune choices as TextViews inside vRoot: each label emits its own text on tap, and
 * bind marks the label whose text equals the selected tribune.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import android.support.constraint.ConstraintLayout
import android.view.ViewGroup
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.extensions.childs

class FoodTribuneViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.post_food_tribune) {


    init {
        // Listeners are attached once per holder, and only to the TextView items returned by
        // childs().
        itemView.findViewById<ConstraintLayout>(R.id.vRoot).childs()
            .filterIsInstance<TextView>()
            .forEach { textView ->
                textView.setOnClickListener {
                    // The label text itself is the value sent, so it must match what
                    // selectedTribune stores for the label to show as selected.
                    tribuneSelectCallback.onNext(textView.text.toString())
                }
            }
    }

    override fun bind(model: PostModel) {
        model as FoodTribunePostModel
        // If no label text equals selectedTribune, every label is deselected; if several match,
        // all of them are selected.
        itemView.findViewById<ConstraintLayout>(R.id.vRoot).childs()
            .filterIsInstance<TextView>()
            .forEach { textView ->
                textView.isSelected = textView.text == model.selectedTribune
            }
    }
}
