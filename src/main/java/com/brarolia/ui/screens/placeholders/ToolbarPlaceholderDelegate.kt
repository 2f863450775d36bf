/*
 * Delegate that recognises toolbar placeholder models and creates the spacer view holders for
 * them.
 */
package com.brarolia.ui.screens.placeholders

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostModel

class ToolbarPlaceholderDelegate : AdapterDelegate {

    /**
     * The return type is narrowed to the concrete holder, which Kotlin permits for overrides.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ToolbarPlaceholderPostViewHolder
            = ToolbarPlaceholderPostViewHolder(parent)

    override fun isValidType(postModel: PostModel): Boolean
            = postModel is ToolbarPlaceholderPostModel
}
