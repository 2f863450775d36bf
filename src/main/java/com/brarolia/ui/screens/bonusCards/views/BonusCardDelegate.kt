/*
 * Plugs bonus cards into the post adapter: it accepts only BonusCardPostModel items and builds a
 * BonusCardViewHolder for them.
 */
package com.brarolia.ui.screens.bonusCards.views

import android.view.ViewGroup
import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.BaseViewHolder
import com.brarolia.ui.postAdapter.PostModel

class BonusCardDelegate : AdapterDelegate {
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder = BonusCardViewHolder(parent)
    override fun isValidType(postModel: PostModel) = postModel is BonusCardPostModel
}
