/*
 * View holder for a MatchVideoPM: a horizontal row, built in code, of two VideoSimple views, each
 * bound to one video.
 */
package com.brarolia.ui.screens.match.views.video

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.match.models.MatchVideoPM
import com.brarolia.ui.screens.video.views.VideoSimple

/**
 * A row of two match videos; the right one is left blank when there is none.
 */
class MatchVideoVH(parent: ViewGroup) : BasePostViewHolder(LinearLayout(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    /**
     * Width 0 with weight 1 gives each of the two children half the row.
     */
    repeat(2) { addView(VideoSimple(context, 6), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
}) {

    override fun isCorrectModel(model: BasePostModel?) = model is MatchVideoPM

    override fun bindToModel(model: BasePostModel) {
        if (model !is MatchVideoPM) return
        // Children 0 and 1 are the two views added in the constructor, left then right.
        val row = itemView as ViewGroup
        (row.getChildAt(0) as VideoSimple).setModel(model.leftVideo)
        val right = row.getChildAt(1) as VideoSimple
        // INVISIBLE rather than GONE keeps the empty half's space, so a lone left video stays at
        // half width.
        right.visibility = if (model.rightVideo == null) View.INVISIBLE else View.VISIBLE
        right.setModel(model.rightVideo)
    }
}
