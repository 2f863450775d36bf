/*
 * View holder that shows a RivalsTournamentStatisticPM in a TournamentPositionView, with the first
 * team's values on the left and the second team's on the right.
 */
package com.brarolia.ui.screens.match.views.rivals

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.match.models.RivalsTournamentStatisticPM

/**
 * Both teams' places in the tournament table, each with its points, in the team's colour.
 */
class RivalsStatisticVH(parent: ViewGroup) : BasePostViewHolder(TournamentPositionView(parent.context).apply {
    /**
     * Full width and content height; a RecyclerView item needs RecyclerView.LayoutParams on its
     * root view.
     */
    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
}) {

    override fun isCorrectModel(model: BasePostModel?) = model is RivalsTournamentStatisticPM

    override fun bindToModel(model: BasePostModel) {
        // Any other model type leaves the view as it was last bound.
        if (model !is RivalsTournamentStatisticPM) return
        (itemView as TournamentPositionView).apply {
            leftSelectedPosition = model.firstPoints
            leftTextNearRect = model.firstPointsName
            leftColorSelectedLine = model.colors.first
            rightSelectedPosition = model.secondPoints
            rightTextNearRect = model.secondPointsName
            rightColorSelectedLine = model.colors.second
        }
    }
}
