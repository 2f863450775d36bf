/*
 * Wraps the recent matches of two teams into one post model.
 */
package com.brarolia.ui.screens.match.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

data class RivalsLastMatchesPM(
    val lastMatchesFirstTeam: List<RivalsMatch>,
    val lastMatchesSecondTeam: List<RivalsMatch>
) : BasePostModel() {
    /**
     * Reports PostId.RIVALS_LAST_MATCHES as this model's post type.
     */
    override fun getPostType() = PostId.RIVALS_LAST_MATCHES
}
