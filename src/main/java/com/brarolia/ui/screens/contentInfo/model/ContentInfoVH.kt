/*
 * Binds one content preview row: the title, optional short text, an optional first gallery image
 * and, for the about view, optional action buttons. The view type string given at construction
 * decides which of these extras are bound. Types other than "profile_faq" and "about" bind only
 * the title, the short text and the click state. Because holders are reused, views are hidden
 * again when their data is absent. Clicks pass the item id as a string to onItemClick.
 */
package com.brarolia.ui.screens.contentInfo.model

import android.view.ViewGroup
import com.brarolia.R
import com.brarolia.ui.customViews.CustomButton
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.visible
import com.brarolia.utils.network.NetworkUtils
import kotlinx.android.synthetic.main.content_info_item.view.*

class ContentInfoVH(
        parent: ViewGroup,
        private val onItemClick: (String) -> Unit,
        private val viewType: String,
        private val onHelpClick: () -> Unit,
        private val onGoogleClick: () -> Unit
) : BaseViewHolder(parent, R.layout.content_info_item) {

    override fun bind(model: PostModel) {
        // ContentPreviewDelegate's isValidType accepts only ContentPreviewPM, so other models are
        // not expected here; any other model would throw a ClassCastException.
        val viewModel = model as ContentPreviewPM
        ViewUtils.bindTextView(viewModel.title, itemView.header_title)
        // Null and empty short text are treated the same way and both hide the view.
        if (!viewModel.shortText.isNullOrEmpty()) {
            itemView.post_short_text.visible(true)
            ViewUtils.bindTextView(viewModel.shortText, itemView.post_short_text)
        } else itemView.post_short_text.visible(false)

        // Rows without full text are made unclickable and lose their listener, so a recycled
        // holder cannot keep the previous row's click.
        if (viewModel.text == null || viewModel.text.isEmpty()) {
            itemView.isClickable = false
            itemView.header_go_arrow.visible(false)
            itemView.setOnClickListener(null)
        } else {
            itemView.isClickable = true
            // The Long id is sent as its decimal string, which is the form
            // ContentInfoMapper.mapToMaterialModel compares against.
            itemView.setOnClickListener { onItemClick(viewModel.id.toString()) }
        }
        // Only these two view types bind an image, and only "about" touches the action area.
        when (viewType) {
            "profile_faq" -> {
                if (viewModel.gallery != null && viewModel.gallery.isNotEmpty()) {
                    itemView.post_image_container.visible(true)
                    // Only the first gallery entry is shown; any later entries are ignored.
                    val imageUrl = NetworkUtils.getImageUrl(viewModel.gallery[0], "1080_720_max")
                    ImageUtils.loadSimple(imageUrl, itemView.post_image)
                } else {
                    itemView.post_image_container.visible(false)
                }
            }
            "about" -> {
                ViewUtils.bindTextView(viewModel.title, itemView.header_title)
                if (viewModel.gallery != null && viewModel.gallery.isNotEmpty()) {
                    itemView.post_image_container.visible(true)
                    val imageUrl = NetworkUtils.getImageUrl(viewModel.gallery[0], "1080_720_max")
                    ImageUtils.loadSimple(imageUrl, itemView.post_image)
                } else itemView.post_image_container.visible(false)
                // Only "reviewInStore" fills the action area; other values hide it, since holders
                // are reused.
                if (!viewModel.urlName.isNullOrEmpty()) {
                    when (viewModel.urlName) {
                        "reviewInStore" -> {
                            itemView.post_action_container.visible(true)
                            // Clearing the container first stops each rebind from adding more
                            // buttons to a reused container.
                            itemView.post_action_container.removeAllViews()
                            // Two buttons of equal weight share the row: the first calls
                            // onHelpClick and the second calls onGoogleClick.
                            itemView.post_action_container.addView(CustomButton.Builder()
                                    .setText(ResUtils.getString(R.string.ask))
                                    .setWeight(1f)
                                    .setClickListener { onHelpClick() }
                                    .build(itemView.context))
                            itemView.post_action_container.addView(CustomButton.Builder()
                                    .setText(ResUtils.getString(R.string.rate))
                                    .setWeight(1f)
                                    .setClickListener { onGoogleClick() }
                                    .build(itemView.context))
                        }
                        else -> itemView.post_action_container.visible(false)
                    }
                } else itemView.post_action_container.visible(false)
            }
        }
    }

}
