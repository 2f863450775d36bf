/*
 * Spacer row model whose height equals the app bar height, plus the tab layout height when forTabs
 * is true.
 */
package com.brarolia.ui.screens.placeholders

import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ViewUtils

data class ToolbarPlaceholderPostModel(private val forTabs: Boolean = false) : PostModel {
    /**
     * Recomputed on every read.
     */
    val height: Int
        get() = when {
            forTabs -> ViewUtils.getAppBarHeight(null) + ViewUtils.getTabLayoutHeight(null)
            else -> ViewUtils.getAppBarHeight(null)
        }
}
