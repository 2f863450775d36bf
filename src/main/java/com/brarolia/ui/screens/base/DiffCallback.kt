/*
 * Diffs two PostModel lists with equals for both identity and contents. As a result, an edited
 * post counts as removed and inserted rather than changed.
 */
package com.brarolia.ui.screens.base

import android.support.v7.util.DiffUtil
import com.brarolia.ui.postAdapter.PostModel

class DiffCallback(val old: List<PostModel>, val new: List<PostModel>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = old.size
    override fun getNewListSize(): Int = new.size
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = old[oldItemPosition] == new[newItemPosition]
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = old[oldItemPosition] == new[newItemPosition]
}
