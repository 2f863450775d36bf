/*
 * Holds the state of the profile header row. The auth, avatar and loading fields can change, while
 * name and status default to empty.
 */
package com.brarolia.ui.screens.profile.views

import com.brarolia.ui.postAdapter.PostModel

data class ProfileHeadPostModel(var auth: Boolean,
                                val name: String = "",
                                val status: String = "",
                                var avatar: String = "",
                                var loading: Boolean = false
) : PostModel
