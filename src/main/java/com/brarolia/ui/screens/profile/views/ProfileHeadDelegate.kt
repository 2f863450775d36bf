/*
 * Lets the post adapter build profile header rows. It claims only ProfileHeadPostModel items and
 * passes the avatar click callback into each holder it creates.
 */
package com.brarolia.ui.screens.profile.views

import android.view.View
import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostModel

class ProfileHeadDelegate(private val onAvatarClick: (View) -> Unit) : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): ProfileHeadViewHolder = ProfileHeadViewHolder(parent, onAvatarClick)

    override fun isValidType(postModel: PostModel): Boolean = postModel is ProfileHeadPostModel
}
