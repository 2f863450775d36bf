/*
 * Wraps one TagsResponse, which may be null, as a list row of type PROFILE_NOTIFICATION.
 */
package com.brarolia.ui.screens.profile_notifications.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel

/** A push topic row in the notification settings. */
data class NotificationPM(val tagsResponse: TagsResponse?) : BasePostModel() {
    override fun getPostType() = PostId.PROFILE_NOTIFICATION
}
