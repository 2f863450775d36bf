/*
 * Footer holder for paged lists that binds only SubLoadPM models and switches its progress bar
 * from their error flag.
 */
package com.brarolia.ui.screens.news.views

import android.view.View
import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.other.models.SubLoadPM

/**
 * "Loading more" row at the end of a paged list; its spinner stops when the page failed.
 */
class ScrollLoadVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.loading) {

    override fun isCorrectModel(model: BasePostModel?) = model is SubLoadPM

    override fun bindToModel(model: BasePostModel) {
        if (model !is SubLoadPM) return
        // INVISIBLE rather than GONE keeps the spinner's space, so the footer row keeps its height
        // when the page failed.
        itemView.findViewById<View>(com.brarolia.mobile.R.id.progress_bar).visibility = if (model.isError) View.INVISIBLE else View.VISIBLE
    }
}
