/*
 * Shows one past match from a team's recent form as a small tile with a score, two team logos and
 * a marker over the side that played as guest. Either constructor inflates the layout into the
 * frame itself, so the synthetic view references used in bind resolve right after construction.
 * Each call to bind sets the marker visibility, the score text and both logos again, so the same
 * tile can be bound to another match without showing stale data.
 */
package com.brarolia.ui.screens.match.views.rivals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.brarolia.R
import com.brarolia.ui.screens.match.models.GuestMatch
import com.brarolia.ui.screens.match.models.RivalsMatch
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.network.NetworkUtils
import kotlinx.android.synthetic.main.match_rivals_current_form_item.view.*

class MatchRivalsCurrentFormItemView : FrameLayout {

    //region ================== Init ==================

    constructor(context: Context?) : super(context) {
        LayoutInflater.from(this.context).inflate(R.layout.match_rivals_current_form_item, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.match_rivals_current_form_item, this)
    }

    //endregion ================== Init ==================

    fun bind(model: RivalsMatch) {
        // For FIRST or SECOND exactly one guest marker shows, and for NONE both are hidden.
        when (model.guestMatch) {
            GuestMatch.FIRST -> {
                vFirstGuest.visibility = View.VISIBLE
                vSecondGuest.visibility = View.GONE
            }
            GuestMatch.SECOND -> {
                vFirstGuest.visibility = View.GONE
                vSecondGuest.visibility = View.VISIBLE
            }
            GuestMatch.NONE -> {
                vFirstGuest.visibility = View.GONE
                vSecondGuest.visibility = View.GONE
            }
        }

        vScore.text = model.teamScore

        // Both logos request the same 320_320_max size variant before loading.
        val firstLogoPath = NetworkUtils.getImageUrl(model.firstTeamLogo, "320_320_max")
        ImageUtils.loadSimple(firstLogoPath, vFirstIcon)
        val secondLogoPath = NetworkUtils.getImageUrl(model.secondTeamLogo, "320_320_max")
        ImageUtils.loadSimple(secondLogoPath, vSecondIcon)
    }
}
