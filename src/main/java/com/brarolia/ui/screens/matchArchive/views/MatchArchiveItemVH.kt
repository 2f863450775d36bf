/*
 * View holder that shows a MatchArchiveItemPM's matchModel in a MatchPreview built in FEED mode,
 * at full width and content height.
 */
package com.brarolia.ui.screens.matchArchive.views

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.match_preview.MatchPreview
import com.brarolia.ui.screens.matchArchive.models.MatchArchiveItemPM

/**
 * A past match as a feed card; the card opens the match.
 */
class MatchArchiveItemVH(parent: ViewGroup) : BasePostViewHolder(MatchPreview(parent.context, MatchPreview.FEED).apply {
    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
}) {

    override fun isCorrectModel(model: BasePostModel?) = model is MatchArchiveItemPM

    override fun bindToModel(model: BasePostModel) {
        // Other model types are ignored, leaving the preview as it was last bound.
        if (model is MatchArchiveItemPM) (itemView as MatchPreview).setModel(model.matchModel)
    }
}
