/*
 * Row model for one content preview built by ContentInfoMapper; the nullable fields are optional
 * parts of the row.
 */
package com.brarolia.ui.screens.contentInfo.model

import com.brarolia.ui.postAdapter.PostModel

data class ContentPreviewPM(
        val id: Long,
        val title: String,
        val shortText: String?,
        val text: String?,
        val gallery: ArrayList<String>?,
        val urlName: String?
) : PostModel
