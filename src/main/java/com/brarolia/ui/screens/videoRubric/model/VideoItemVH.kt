/*
 * Fills the video_mini layout from one VideoRubricItem with its image, title and relative date,
 * and reports the item's id on click.
 */
package com.brarolia.ui.screens.videoRubric.model

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.DateUtils
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.network.NetworkUtils

class VideoItemVH(
    parent: ViewGroup,
    private val onItemClick: ((Long?) -> Unit)
) : BaseViewHolder(parent, R.layout.video_mini) {

    override fun bind(model: PostModel) {
        // This unchecked cast throws ClassCastException for any other PostModel, so only
        // VideoRubricItem may be routed here.
        model as VideoRubricItem
        val imageurl = NetworkUtils.getImageUrl(model.image, "1080_720_max")
        ImageUtils.loadSimple(imageurl, itemView.findViewById<ImageView>(R.id.video_image))
        itemView.findViewById<TextView>(R.id.video_title).text = model.title
        itemView.findViewById<TextView>(R.id.video_date).text = DateUtils.getRelativeDate(model.date)

        // Each bind replaces the listener, so a recycled view reports its current model's id,
        // which may be null.
        itemView.setOnClickListener {
            onItemClick(model.id)
        }
    }
}
