/*
 * List row that shows up to three past meetings of the rivals side by side and rebuilds its tiles
 * on every bind.
 */
package com.brarolia.ui.screens.match.views.rivals

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.match.models.RivalsHistoryPM
import kotlinx.android.synthetic.main.rivals_history.view.*

class RivalsHistoryVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.rivals_history) {

    override fun bindToModel(model: BasePostModel) {
        model as RivalsHistoryPM

        with(itemView) {
            vMatches.removeAllViews()
            // The weight sum equals the tile count, and each tile has weight 1. For example, 2
            // matches give a sum of 2 and each tile takes half the row, while 5 matches produce
            // only 3 tiles and the sum is capped at 3.
            vMatches.weightSum = if (model.matches.size > 2) 3F else model.matches.size.toFloat()
            model.matches.take(3).forEach { match ->
                vMatches.addView(
                    MatchRivalsHistoryItemView(context).apply { bind(match) },
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1F
                    ).apply { gravity = Gravity.CENTER }
                )
            }
            // The tiles were already bound when created, so this pass binds them again. For
            // indices past the third, getChildAt yields null and the safe cast skips them.
            model.matches.forEachIndexed { index, matchModel ->
                (vMatches.getChildAt(index) as? MatchRivalsHistoryItemView)?.bind(matchModel)
            }
        }
    }

    override fun isCorrectModel(model: BasePostModel?): Boolean = model is RivalsHistoryPM
}
