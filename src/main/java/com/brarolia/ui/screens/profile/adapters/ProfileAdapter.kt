/*
 * Builds the profile list on PostAdapter from three delegates: a toolbar placeholder, a profile
 * head wired to the avatar click callback, and profile items wired to the item click callback.
 */
package com.brarolia.ui.screens.profile.adapters

import android.view.View
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderDelegate
import com.brarolia.ui.screens.profile.views.ProfileHeadDelegate
import com.brarolia.ui.screens.profile.views.ProfileHeadPostModel
import com.brarolia.ui.screens.profile.views.ProfileItemDelegate

class ProfileAdapter(onAvatarClick: (View) -> Unit,
                     onItemClick: (String) -> Unit) : PostAdapter(listOf<AdapterDelegate>(
        ToolbarPlaceholderDelegate(),
        ProfileHeadDelegate(onAvatarClick),
        ProfileItemDelegate(onItemClick))){

    /**
     * Sets the flag on every head model in postModels and passes each to change; with no head
     * model present nothing happens.
     */
    fun setPhotoLoading(loading: Boolean) = postModels.filterIsInstance<ProfileHeadPostModel>().forEach {
        it.loading = loading
        change(it)
    }
}
