/*
 * List row that shows both rivals' recent form as two rows of match tiles, with the first team's
 * aligned to the start and the second team's to the end. Each bind clears both containers first,
 * so tiles from an earlier model never remain.
 */
package com.brarolia.ui.screens.match.views.rivals

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.match.models.RivalsLastMatchesPM
import kotlinx.android.synthetic.main.rivals_matches.view.*

class RivalsMatchesVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.rivals_matches) {

    override fun bindToModel(model: BasePostModel) {
        // This cast throws for any other model, so the adapter must route here only models that
        // pass isCorrectModel.
        model as RivalsLastMatchesPM

        with(itemView) {
            vFirstTeamMatches.removeAllViews()
            vSecondTeamMatches.removeAllViews()

            // At most five matches per team are shown. A shorter list yields fewer tiles, and an
            // empty list leaves the container empty.
            model.lastMatchesFirstTeam
                .take(5)
                .forEach { match ->
                    vFirstTeamMatches.addView(
                        MatchRivalsCurrentFormItemView(vFirstTeamMatches.context).apply { bind(match) },
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply { gravity = Gravity.START }
                    )
                }

            model.lastMatchesSecondTeam
                .take(5)
                .forEach { match ->
                    vSecondTeamMatches.addView(
                        MatchRivalsCurrentFormItemView(context).apply { bind(match) },
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .apply { gravity = Gravity.END }
                    )
                }
        }
    }

    override fun isCorrectModel(model: BasePostModel?): Boolean = model is RivalsLastMatchesPM
}
