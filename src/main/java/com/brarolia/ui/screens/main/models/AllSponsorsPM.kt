/*
 * Presentation model grouping sponsor entries, empty by default, reported as the ALL_SPONSORS_POST
 * post type.
 */
package com.brarolia.ui.screens.main.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

data class AllSponsorsPM(
        val items: List<AllSponsorsItemPM> = emptyList()
) : BasePostModel() {

    override fun getPostType() = PostId.ALL_SPONSORS_POST
}
