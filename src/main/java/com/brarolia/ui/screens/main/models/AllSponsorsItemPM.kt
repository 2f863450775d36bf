/*
 * Presentation model for one sponsor entry: logo image, link and sort order, reported as the
 * ALL_SPONSORS_ITEM_POST post type.
 */
package com.brarolia.ui.screens.main.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

data class AllSponsorsItemPM(
        val image: String,
        val url: String,
        val order: Int
) : BasePostModel() {

    override fun getPostType() = PostId.ALL_SPONSORS_ITEM_POST
}
