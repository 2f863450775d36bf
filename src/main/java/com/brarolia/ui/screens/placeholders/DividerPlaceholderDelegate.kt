/*
 * Routes divider placeholder models to a view holder built on the divider layout.
 */
package com.brarolia.ui.screens.placeholders

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class DividerPlaceholderDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder
            = DividerPlaceholderViewHolder(parent)

    /**
     * The match is by type only, so any DividerPlaceholderPostModel qualifies, whatever its id.
     */
    override fun isValidType(postModel: PostModel): Boolean
            = postModel is DividerPlaceholderPostModel
}
