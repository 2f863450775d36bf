/*
 * Default MVP view behaviour for screens backed by PostAdapter. Each list operation, including
 * in-place change, forwards to the adapter and yields null when no adapter exists.
 */
package com.brarolia.ui.screens.base

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.utils.extensions.visible

interface RecyclerActionsMvpView : BraroliaMvpView {

    val postsAdapter: PostAdapter?

    fun postAdd(postModel: PostModel): Unit? {
        return postsAdapter?.add(postModel)
    }

    fun postsAdd(posts: List<PostModel>): Unit? {
        return postsAdapter?.add(posts)
    }

    fun postsReplace(posts: List<PostModel>): Unit? {
        return postsAdapter?.replace(posts)
    }

    fun postsRemove(postModel: PostModel): Unit? {
        return postsAdapter?.remove(postModel)
    }

    fun postsChange(postModel: PostModel): Unit? {
        return postsAdapter?.change(postModel)
    }

    fun postsClear(): Unit? {
        return postsAdapter?.clear()
    }

    /**
     * After refreshing stops, the error container shows only if the list is empty. A null adapter
     * counts as zero items.
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        errorContainer?.visible((postsAdapter?.itemCount ?: 0) < 1)
    }
}
