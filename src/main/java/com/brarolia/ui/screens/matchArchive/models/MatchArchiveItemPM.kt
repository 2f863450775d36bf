/*
 * Wraps one MatchModel as a list post whose type, MATCH_ARCHIVE_ITEM, makes the adapter create a
 * MatchArchiveItemVH.
 */
package com.brarolia.ui.screens.matchArchive.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.match.models.MatchModel

class MatchArchiveItemPM(val matchModel: MatchModel) : BasePostModel() {
    override fun getPostType() = PostId.MATCH_ARCHIVE_ITEM
}
