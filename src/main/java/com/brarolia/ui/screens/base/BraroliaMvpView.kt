/*
 * Default handling of view state for the Kotlin screens. A screen supplies optional progress,
 * error and refresh views, and these defaults show or hide them, doing nothing when the view is
 * null. setError rebuilds the error placeholder each time, and setPaddingForTabs moves the spinner
 * and the placeholder down on tabbed pages.
 */
package com.brarolia.ui.screens.base

import android.support.annotation.DrawableRes
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brarolia.ui.screens.other.models.ErrorCM
import com.brarolia.ui.screens.other.views.ErrorView
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.visible

/**
 * View of a PresenterBase: loading, refreshing and error states over views the screen supplies.
 */
interface BraroliaMvpView : MvpView {

    val progressView: ProgressBar?
    val errorContainer: FrameLayout?
    val refreshView: SwipeRefreshLayout?

    /**
     * A new load hides any error placeholder.
     */
    fun setLoading(loading: Boolean) {
        progressView?.visible(loading)
        if (loading) errorContainer?.visible(false)
    }

    fun setRefreshing(refreshing: Boolean) {
        refreshView?.isRefreshing = refreshing
    }

    fun setErrorVisible(visible: Boolean) {
        errorContainer?.visible(visible)
    }

    /**
     * Replaces the placeholder in errorContainer; without an action it has no button action.
     */
    fun setError(message: String, @DrawableRes image: Int = 0, actionMessage: String = "", action: (() -> Unit)? = null) {
        errorContainer?.apply {
            visible(true)
            // Old placeholders are removed first, so repeated errors do not stack up in the
            // container.
            removeAllViews()
            addView(ErrorView(context).apply {
                // The lambda is wrapped as a click listener only when one is given; otherwise the
                // model gets null.
                setModel(ErrorCM(message, actionMessage, image, action?.let { View.OnClickListener { it() } }))
            })
        }
    }

    /**
     * For pages under the main tab strip: the spinner and the placeholder start below the app bar,
     * status bar and tabs (96 px, as BaseFragment.enableSwipeOffsetTabs).
     */
    fun setPaddingForTabs() {
        // The context comes from whichever view exists; with neither view, the method returns and
        // changes nothing.
        val context = (refreshView ?: errorContainer ?: return).context
        // Example: an app bar of 168 px and a status bar of 72 px give a top of 168 + 72 + 96 =
        // 336 px.
        val top = ViewUtils.getAppBarHeight(context) + ViewUtils.getStatusBarHeight(context) + 96
        refreshView?.setProgressViewOffset(false, 0, top)
        errorContainer?.apply { setPadding(paddingLeft, top, paddingRight, paddingBottom) }
    }
}
