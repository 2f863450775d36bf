/*
 * Plugs legend rows into the post adapter: it claims any LegendPostModel and builds a
 * LegendViewHolder for it, leaving every other model to other delegates.
 */
package com.brarolia.ui.screens.ticketsStadium.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class LegendDelegate: AdapterDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder
            = LegendViewHolder(parent)

    override fun isValidType(postModel: PostModel): Boolean
            = postModel is LegendPostModel
}
