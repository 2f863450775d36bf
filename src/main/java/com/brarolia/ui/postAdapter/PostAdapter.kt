/*
 * RecyclerView adapter over a mutable list of PostModel. AdapterDelegateManager picks the view
 * type and creates holders, while each holder binds its own model. The add, replace, remove,
 * change and clear methods each edit postModels and then send the matching notify call, so the
 * list and the RecyclerView's positions stay in step.
 */
package com.brarolia.ui.postAdapter

import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.brarolia.ui.screens.base.DiffCallback

/**
 * Shows post models through delegates; the view type of a model is the index of the first
 * delegate that takes it.
 */
open class PostAdapter(delegates: List<AdapterDelegate>) : RecyclerView.Adapter<BaseViewHolder>() {

    private val manager = AdapterDelegateManager().apply { delegates.forEach { addDelegate(it) } }
    /**
     * Public and mutable: editing it directly skips the notify calls the methods below make.
     */
    val postModels = mutableListOf<PostModel>()

    override fun getItemViewType(position: Int) = manager.getItemViewType(postModels[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = manager.getDelegate(viewType).onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(postModels[position])

    override fun getItemCount() = postModels.size

    fun add(postModel: PostModel) {
        postModels.add(postModel)
        notifyItemInserted(postModels.size - 1)
    }

    fun add(posts: List<PostModel>) {
        // The start index is taken before addAll: with 5 rows and 3 new posts, rows 5 to 7 are
        // reported inserted.
        val start = postModels.size
        postModels.addAll(posts)
        notifyItemRangeInserted(start, posts.size)
    }

    /** Replaces the list, moving only the rows that differ. */
    fun replace(posts: List<PostModel>) {
        // The diff is computed against a copy of the old list, because postModels is cleared and
        // refilled before the updates are dispatched.
        val diff = DiffUtil.calculateDiff(DiffCallback(postModels.toList(), posts))
        postModels.clear()
        postModels.addAll(posts)
        diff.dispatchUpdatesTo(this)
    }

    fun remove(postModel: PostModel) {
        val index = indexOf(postModel)
        if (index < 0) return
        postModels.removeAt(index)
        notifyItemRemoved(index)
    }

    fun change(postModel: PostModel) {
        val index = indexOf(postModel)
        if (index >= 0) notifyItemChanged(index)
    }

    fun clear() {
        postModels.clear()
        notifyDataSetChanged()
    }

    /** The row of this very model, else of an equal one. */
    private fun indexOf(postModel: PostModel) = postModels.indexOfFirst { it === postModel }.takeIf { it >= 0 } ?: postModels.indexOf(postModel)

    /** Keeps the first [count] rows and drops the rest. */
    protected fun clearAfter(count: Int) {
        val size = postModels.size
        // Nothing is dropped when count is at or past the end. For example, 10 rows with count 4
        // removes rows 4 to 9, reported as 6 removals from index 4.
        if (size <= count) return
        postModels.subList(count, size).clear()
        notifyItemRangeRemoved(count, size - count)
    }
}
