/*
 * Binds a sponsors post. The holder keeps the logo list that its inner LogoAdapter reads, so
 * bindToModel refills that list and notifies the adapter. The nested horizontal list shows each
 * logo, loaded from its url through NetworkUtils.getImageUrl.
 */
package com.brarolia.ui.screens.main.views

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.Decorators
import com.brarolia.ui.screens.main.models.SponsorItemPM
import com.brarolia.ui.screens.main.models.SponsorsPM
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.network.NetworkUtils

/**
 * Sponsor logos in a horizontal row under the post's title (the sponsors string when it has
 * none).
 */
class SponsorsVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.all_sponsors_post) {

    /**
     * Shared with LogoAdapter, which as an inner class reads this list directly and holds no copy.
     */
    private val logos = ArrayList<SponsorItemPM>()
    private val title = itemView.findViewById<TextView>(R.id.header_title)

    init {
        // INVISIBLE hides the arrow but keeps its space in the header layout.
        itemView.findViewById<ImageView>(R.id.header_go_arrow).visibility = View.INVISIBLE
        itemView.findViewById<RecyclerView>(R.id.rvAllSponsors).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(Decorators.getInstance(this).defaultIncludedRecyclerPostDecorator)
            // The row does not take part in the parent list's nested scrolling.
            isNestedScrollingEnabled = false
            adapter = LogoAdapter()
        }
    }

    override fun isCorrectModel(model: BasePostModel?) = model is SponsorsPM

    override fun bindToModel(model: BasePostModel) {
        if (model !is SponsorsPM) return
        title.text = model.text ?: ResUtils.getString(R.string.post_title_sponsors)
        logos.clear()
        // A null item list leaves the row empty, since the list was cleared just before.
        model.sponsorItemPMs?.let { logos.addAll(it) }
        // The adapter must be told that the shared list changed, or it keeps showing the old
        // count.
        itemView.findViewById<RecyclerView>(R.id.rvAllSponsors).adapter?.notifyDataSetChanged()
    }

    private inner class LogoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.all_sponsors_post_item, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(logos[position].url, "1080_135_max"),
                    holder.itemView.findViewById(R.id.sponsor_image))
        }

        override fun getItemCount() = logos.size
    }
}
