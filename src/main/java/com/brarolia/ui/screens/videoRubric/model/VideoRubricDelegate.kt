/*
 * Adapter delegate that claims VideoRubricItem models and builds VideoItemVH holders, passing each
 * the shared click callback.
 */
package com.brarolia.ui.screens.videoRubric.model

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class VideoRubricDelegate(
    private val onItemClick: ((Long?) -> Unit)
) : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = VideoItemVH(parent, onItemClick)

    /**
     * This type check keeps VideoItemVH's cast from failing.
     */
    override fun isValidType(postModel: PostModel): Boolean = postModel is VideoRubricItem


}
