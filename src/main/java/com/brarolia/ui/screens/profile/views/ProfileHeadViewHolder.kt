/*
 * Fills the profile header layout from a ProfileHeadPostModel. Name and status show only when auth
 * is true, and the disclaimer shows only when it is false.
 */
package com.brarolia.ui.screens.profile.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.customViews.CustomProgressBar
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.extensions.visible

class ProfileHeadViewHolder(parent: ViewGroup, private val onAvatarClick: (View)-> Unit) : BaseViewHolder(parent, R.layout.post_profile_head) {

    override fun bind(model: PostModel) {
        // The cast throws on any other model type, so this holder must only receive the models
        // that ProfileHeadDelegate claims.
        val userPostModel = model as ProfileHeadPostModel

        with(itemView.findViewById<TextView>(R.id.vName)) {
            // Visibility is set both ways on every bind, so a recycled holder never keeps the
            // state of an earlier row.
            visible(userPostModel.auth)
            text = userPostModel.name
        }

        with(itemView.findViewById<TextView>(R.id.vStatus)) {
            visible(userPostModel.auth)
            text = userPostModel.status
        }

        with(itemView.findViewById<ImageView>(R.id.vAvatar)) {
            ImageUtils.loadAvatarProfile(userPostModel.avatar, this)
            // Each bind replaces the earlier listener. It checks auth on this bind's model, so a
            // tap does nothing while auth is false.
            setOnClickListener {
                if (model.auth) onAvatarClick(it)
            }
        }

        with(itemView.findViewById<CustomProgressBar>(R.id.vProgress)) {
            visible(userPostModel.loading)
        }

        with(itemView.findViewById<TextView>(R.id.vDisclaimer)) {
            visible(!userPostModel.auth)
        }
    }
}
