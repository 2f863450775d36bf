/*
 * Builds the list adapter for content info screens from two delegates: one draws ContentPreviewPM
 * rows with the given callbacks and view type, the other draws divider placeholders.
 */
package com.brarolia.ui.screens.contentInfo.adapters

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.contentInfo.model.ContentPreviewDelegate
import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate

class ContentInfoAdapter(
        onItemClick: (String) -> Unit,
        viewType: String,
        onHelpClick: () -> Unit,
        onGoogleClick: () -> Unit
) : PostAdapter(listOf<AdapterDelegate>(
        ContentPreviewDelegate(onItemClick, viewType, onHelpClick, onGoogleClick),
        DividerPlaceholderDelegate()
))
