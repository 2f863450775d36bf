/*
 * Default MVP view behaviour for screens backed by BasePostAdapter. Each list operation forwards
 * to the adapter and yields null when no adapter exists.
 */
package com.brarolia.ui.screens.base

import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.utils.extensions.visible

interface NewRecyclerActionsMvpView : BraroliaMvpView {

    val basePostsAdapter: BasePostAdapter?

    fun postAdd(postModel: BasePostModel): Unit? {
        return basePostsAdapter?.addPost(postModel)
    }

    fun postsAdd(posts: ArrayList<BasePostModel>): Unit? {
        return basePostsAdapter?.incrementData(posts)
    }

    fun postsReplace(posts: ArrayList<BasePostModel>): Unit? {
        return basePostsAdapter?.updateData(posts)
    }

    fun postsRemove(postModel: BasePostModel): Unit? {
        return basePostsAdapter?.removePost(postModel)
    }

    fun postsClear(): Unit? {
        return basePostsAdapter?.clear()
    }

    /**
     * After refreshing stops, the error container shows only for an empty list. A missing adapter
     * counts as zero items, so itemCount 0 or null gives visible(true).
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        errorContainer?.visible((basePostsAdapter?.itemCount ?: 0) < 1)
    }
}
