/*
 * Shows the sponsor logos carried by an AllSponsorsPM in a nested list laid out in flexbox rows.
 * bindToModel filters and sorts the model's entries into postModels, the list shared with the
 * inner adapter, and then tells the adapter to redraw. The adapter creates item holders and binds
 * each one from that list by position. Each item holder caps its logo size, loads the image and
 * opens the entry's link on tap.
 */
package com.brarolia.ui.screens.main.views

import android.content.Intent
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.main.models.AllSponsorsItemPM
import com.brarolia.ui.screens.main.models.AllSponsorsPM
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.network.NetworkUtils

@Deprecated("not used; hardcode version is used; leaving it here as it is masterpiece and might be used later")
class AllSponsorsVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.all_sponsors_post) {

    /**
     * Created once per holder and reused across binds, and it reads postModels directly.
     */
    private val recyclerAdapter = AllSponsorsAdapter()
    private val postModels = ArrayList<AllSponsorsItemPM>()

    init {
        itemView.findViewById<TextView>(R.id.header_title)
                .apply { this.text = ResUtils.getString(R.string.post_title_sponsors) }

        itemView.findViewById<ImageView>(R.id.header_go_arrow).visibility = View.INVISIBLE

        itemView.findViewById<RecyclerView>(R.id.rvAllSponsors).apply {
            val manager = FlexboxLayoutManager(this.context).apply {
                flexDirection = FlexDirection.ROW
                // SPACE_BETWEEN pushes the first and last logo of each row to the row's ends, and
                // CENTER lines up logos of different heights on the row's middle.
                justifyContent = JustifyContent.SPACE_BETWEEN
                alignItems = AlignItems.CENTER
            }
            this.layoutManager = manager
            // Turned off so that the inner list does not take scroll gestures from the outer list
            // it sits in.
            this.isNestedScrollingEnabled = false
            this.adapter = recyclerAdapter
        }
    }

    override fun isCorrectModel(model: BasePostModel) = model is AllSponsorsPM

    /**
     * A model of another type leaves the previous items showing. For example, orders 3, 1 and 2,
     * where the order-2 entry has a blank image, give the items in the order 1, 3, and entries
     * with equal order keep their input order.
     */
    override fun bindToModel(model: BasePostModel) {
        if (isCorrectModel(model)) {
            model as AllSponsorsPM
            postModels.clear()
            postModels.addAll(
                    model.items
                            .filter { !it.image.isBlank() }
                            .sortedBy { it.order })
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Inner so that it can read the outer holder's postModels.
     */
    inner class AllSponsorsAdapter : RecyclerView.Adapter<BasePostViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder = AllSponsorsItemVH(parent)

        override fun onBindViewHolder(holder: BasePostViewHolder, position: Int) {
            holder.bindToModel(postModels[position])
        }

        override fun getItemCount() = postModels.size

    }

    private class AllSponsorsItemVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.all_sponsors_post_item) {

        override fun isCorrectModel(model: BasePostModel?) = model is AllSponsorsItemPM

        override fun bindToModel(model: BasePostModel) {
            if (isCorrectModel(model)) {
                model as AllSponsorsItemPM

                // For example, a screen 1080 pixels wide caps each logo at 216 pixels, and the
                // height cap is a third of the app bar height.
                itemView.findViewById<ImageView>(R.id.sponsor_image)
                        .apply { maxWidth = ViewUtils.getScreenWidth() / 5 }

                itemView.findViewById<ImageView>(R.id.sponsor_image)
                        .apply { maxHeight = ViewUtils.getAppBarHeight() / 3 }

                ImageUtils.loadSimple(
                        NetworkUtils.getImageUrl(model.image, "1080_135_max"),
                        itemView.findViewById(R.id.sponsor_image))

                // Set on every bind, replacing the previous listener, so a recycled holder opens
                // the link of the entry it now shows.
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        val context = itemView.context
                        if (context != null) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(model.url))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                    }
                })
            }
        }

    }

}
