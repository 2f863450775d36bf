/*
 * Adapter delegate that claims ContentPreviewPM items and creates ContentInfoVH holders, passing
 * along its click callbacks and view type.
 */
package com.brarolia.ui.screens.contentInfo.model

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostModel

class ContentPreviewDelegate(
        private val onItemClick: (String) -> Unit,
        private val viewType: String,
        private val onHelpClick: () -> Unit,
        private val onGoogleClick: () -> Unit
) : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup) = ContentInfoVH(parent, onItemClick, viewType, onHelpClick, onGoogleClick)

    /**
     * This is only a type check, and the holder's cast depends on it.
     */
    override fun isValidType(postModel: PostModel) = postModel is ContentPreviewPM
}
