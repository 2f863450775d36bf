/*
 * Fills a row with a tinted icon and a coloured label from a ProfileItemPostModel, and reports the
 * model's id through onItemClick when the row is tapped.
 */
package com.brarolia.ui.screens.profile.views

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ImageUtils

class ProfileItemViewHolder(parent: ViewGroup, private val onItemClick: (String)-> Unit) : BaseViewHolder(parent, R.layout.post_profile_item) {

    override fun bind(model: PostModel) {
        val itemModel = model as ProfileItemPostModel

        with(itemView.findViewById<TextView>(R.id.vName)) {
            text = itemModel.text
            setTextColor(itemModel.textColor)
        }

        with(itemView.findViewById<ImageView>(R.id.vIcon)) {
            ImageUtils.loadSimple(itemModel.iconUrl, this)
            // The tint is set apart from the image load, so it stays on whatever drawable the load
            // later puts in place.
            colorFilter = itemModel.iconColor
        }

        // The listener is set again on every bind, so a recycled row reports the id of its current
        // model.
        itemView.setOnClickListener { onItemClick(itemModel.id) }
    }
}
