/*
 * Wraps a list of matches as a post model.
 */
package com.brarolia.ui.screens.match.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

data class RivalsHistoryPM(
    val matches: List<MatchModel>
) : BasePostModel() {
    /**
     * The type is fixed, whatever the list holds.
     */
    override fun getPostType() = PostId.RIVALS_HISTORY
}
