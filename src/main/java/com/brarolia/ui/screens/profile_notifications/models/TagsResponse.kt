package com.brarolia.ui.screens.profile_notifications.models

/**
 * A push topic: its key, its name in the user's language and whether the device follows it.
 */
data class TagsResponse(val title: String?, val localizedName: String?, val isActive: Boolean)
