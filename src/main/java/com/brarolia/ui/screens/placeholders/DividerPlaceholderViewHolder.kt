/*
 * View holder for a divider row, built on the divider_post layout.
 */
package com.brarolia.ui.screens.placeholders

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class DividerPlaceholderViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.divider_post) {
    /**
     * There is nothing to bind, because the row shows only its fixed layout.
     */
    override fun bind(model: PostModel) {
    }
}
