/*
 * Lets the post adapter build profile item rows. It claims only ProfileItemPostModel items and
 * gives each holder the click callback that receives the id.
 */
package com.brarolia.ui.screens.profile.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostModel

class ProfileItemDelegate(private val onItemClick: (String) -> Unit) : AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): ProfileItemViewHolder = ProfileItemViewHolder(parent, onItemClick)

    override fun isValidType(postModel: PostModel): Boolean = postModel is ProfileItemPostModel
}
