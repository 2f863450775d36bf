/*
 * Feed row holder that accepts only NewsPM models and hands the wrapped material to NewsView.bind,
 * which fills the shared news_item layout.
 */
package com.brarolia.ui.screens.news.views

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.data.Fields
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.news.models.NewsPM

/**
 * A news row of the feed: the material's picture, title and date. On the main screen the date is
 * relative, elsewhere it is the publication time.
 */
class NewsVH(parent: ViewGroup, private val type: Fields.PostType) : BasePostViewHolder(parent, R.layout.news_item) {

    override fun isCorrectModel(model: BasePostModel?) = model is NewsPM

    override fun bindToModel(model: BasePostModel) {
        if (model !is NewsPM) return
        // The relative flag is true only for holders built with MAIN_SCREEN; every other post type
        // gets the publication time.
        NewsView.bind(itemView, model.model, type == Fields.PostType.MAIN_SCREEN)
    }
}
