/*
 * Creates the row view for each post in the match archive list. A view type equal to
 * PostId.MATCH_ARCHIVE_ITEM gets a MatchArchiveItemVH, and every other type is handled by the base
 * adapter.
 */
package com.brarolia.ui.screens.matchArchive.adapters

import android.view.ViewGroup
import com.brarolia.data.PostId
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.matchArchive.views.MatchArchiveItemVH
import javax.inject.Inject

class MatchArchiveAdapter @Inject constructor() : BasePostAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder {
        return when (viewType) {
            // post type of MatchArchiveItemPM
            PostId.MATCH_ARCHIVE_ITEM -> MatchArchiveItemVH(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
