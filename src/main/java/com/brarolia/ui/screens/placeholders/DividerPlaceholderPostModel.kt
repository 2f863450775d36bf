/*
 * Divider row model; data-class equality makes instances with different ids unequal.
 */
package com.brarolia.ui.screens.placeholders

import com.brarolia.ui.postAdapter.PostModel

data class DividerPlaceholderPostModel(private val id: Int = 0) : PostModel {
}
