/*
 * Default loading and error handling plus post-list helpers for screens. Implementers supply the
 * progress bar, error container and adapter, and any of them may be null so the helpers quietly do
 * nothing.
 */
package com.brarolia.ui.screens.base

import android.support.annotation.DrawableRes
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.other.models.ErrorCM
import com.brarolia.ui.screens.other.views.ErrorView
import com.brarolia.utils.extensions.visible

interface BaseView {
    /**
     * Any loading change also hides the error container, so the two states do not show together.
     */
    fun setLoading(loading: Boolean) {
        progressView?.visible(loading)
        errorContainer?.visible(false)
    }

    /**
     * Each call clears the container and adds a fresh ErrorView. A null action gives the model no
     * click listener, and icon 0 and an empty button are passed through unchanged.
     */
    fun setError(text: String, @DrawableRes icon: Int = 0, button: String = "", action: ((view: View) -> Unit)? = null) {
        errorContainer?.apply {
            visible(true)
            removeAllViews()
            addView(ErrorView(context).apply {
                setModel(ErrorCM(text, button, icon, action?.let { View.OnClickListener(it) }))
            })
        }
    }

    val progressView: ProgressBar?
    val errorContainer: FrameLayout?
    val postsAdapter: PostAdapter?


    //Base
    fun postsReplace(posts: List<PostModel>) = postsAdapter?.replace(posts)
    fun postsAdd(posts : List<PostModel>) = postsAdapter?.add(posts)
    fun postAdd(postModel: PostModel) = postsAdapter?.add(postModel)
    fun postsRemove(postModel: PostModel) = postsAdapter?.remove(postModel)
    fun postsChange(postModel: PostModel) = postsAdapter?.change(postModel)
}
