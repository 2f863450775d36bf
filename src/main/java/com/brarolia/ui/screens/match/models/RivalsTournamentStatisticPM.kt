/*
 * Holds two named point totals and a colour pair for one post, reporting the rivals tournament
 * statistic post type.
 */
package com.brarolia.ui.screens.match.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

data class RivalsTournamentStatisticPM(
    val firstPoints: Int,
    val firstPointsName: CharSequence,
    val secondPoints: Int,
    val secondPointsName: CharSequence,
    val colors: Pair<Int, Int>
) : BasePostModel() {
    override fun getPostType(): Int = PostId.RIVALS_TOURNAMENT_STATISTIC
}
