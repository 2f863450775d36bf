/*
 * Row model for one video, where every field may be null.
 */
package com.brarolia.ui.screens.videoRubric.model

import com.brarolia.ui.postAdapter.PostModel

data class VideoRubricItem(
    val date: Long?,
    val image: String?,
    val id: Long?,
    val title: String?
) : PostModel
