/*
 * View holder around a plain empty View whose height is set from the placeholder model at bind
 * time.
 */
package com.brarolia.ui.screens.placeholders

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class ToolbarPlaceholderPostViewHolder(parent: ViewGroup) : BaseViewHolder(View(parent.context)) {
    override fun bind(model: PostModel) {
        with(itemView) {
            (model as ToolbarPlaceholderPostModel).apply {
                // Inside apply, layoutParams resolves to itemView and height to the model, so the
                // row fills the width and takes the model's height.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
        }
    }
}
