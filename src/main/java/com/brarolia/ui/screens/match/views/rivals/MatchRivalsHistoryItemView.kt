/*
 * Tile for one earlier meeting of the two teams that shows its month label, score and both team
 * logos. Either constructor inflates the layout into the frame itself, so the synthetic views used
 * in bind exist as soon as the object is built.
 */
package com.brarolia.ui.screens.match.views.rivals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.brarolia.R
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.network.NetworkUtils
import kotlinx.android.synthetic.main.match_rivals_history_item.view.*

class MatchRivalsHistoryItemView : FrameLayout {

    //region ================== Init ==================

    constructor(context: Context?) : super(context) {
        View.inflate(this.context, R.layout.match_rivals_history_item, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        View.inflate(context, R.layout.match_rivals_history_item, this)
    }

    //endregion ================== Init ==================

    //region ================== Public methods ==================

    fun bind(model: MatchModel) {
        tvTitle.text = model.monthString
        vScore.text = model.score
        // The logo paths are read from the model's nested team objects and requested in the
        // 320_320_max size before loading.
        ImageUtils.loadSimple(NetworkUtils.getImageUrl(model.firstTeam.logo, "320_320_max"), vFirstIcon)
        ImageUtils.loadSimple(NetworkUtils.getImageUrl(model.secondTeam.logo, "320_320_max"), vSecondIcon)
    }

    //endregion ================== Public methods ==================

}
