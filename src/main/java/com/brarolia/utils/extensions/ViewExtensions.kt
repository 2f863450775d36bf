/*
 * Extension functions that configure views and turn multi-callback Android listeners into single
 * lambdas. Each listener adapter forwards one callback to the lambda and leaves the others empty.
 * The RecyclerView and ViewGroup helpers return the receiver so calls can be chained.
 * enableToolbarScroll sends both scroll and fling events into one HideToolbarScrollListener, whose
 * hide and show callbacks switch MainActivity's navigation visibility.
 */
package com.brarolia.utils.extensions

import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar

import com.brarolia.R
import com.brarolia.ui.interfaces.HideToolbarScrollListener
import com.brarolia.ui.screens.root.MainActivity
import com.brarolia.utils.ResUtils

/**
 * Requires the current itemAnimator to be a SimpleItemAnimator, otherwise the cast fails.
 */
fun RecyclerView.disableChangeAnimations(): RecyclerView {
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    return this
}

/**
 * Only add and remove become instant; move and change durations keep their defaults.
 */
fun RecyclerView.disableAddAnimations(): RecyclerView {
    (itemAnimator as SimpleItemAnimator).addDuration = 0
    (itemAnimator as SimpleItemAnimator).removeDuration = 0
    return this
}

fun RecyclerView.enableToolbarScroll(): RecyclerView {
    // If the context is not a MainActivity, this is null and hiding or showing only runs the super
    // calls.
    val mainActivity = context as? MainActivity

    val hideToolbarScrollListener = object : HideToolbarScrollListener() {
        override fun onHide() {
            super.onHide()
            mainActivity?.setNavigationVisible(false)
        }

        override fun onShow() {
            super.onShow()
            mainActivity?.setNavigationVisible(true)
        }
    }

    // Adds rather than replaces, so each call registers another listener with its own hide/show
    // state.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            hideToolbarScrollListener.onScrolled(recyclerView, dx, dy)
        }
    })

    // Assigning replaces any earlier fling listener. A fling becomes a synthetic scroll of
    // HIDE_THRESHOLD in its direction, so a single fling crosses the hide or show threshold.
    onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            if (hideToolbarScrollListener.lastScrollY != 0) {
                // A velocityY of 0 falls to the else branch and feeds -HIDE_THRESHOLD, which is
                // the show direction.
                if (velocityY > 0) {
                    hideToolbarScrollListener.onScrolled(this@enableToolbarScroll, 0, hideToolbarScrollListener.HIDE_THRESHOLD)
                } else {
                    hideToolbarScrollListener.onScrolled(this@enableToolbarScroll, 0, -hideToolbarScrollListener.HIDE_THRESHOLD)
                }
            }
            // Returning false leaves the fling unhandled, so RecyclerView still runs its normal
            // fling.
            return false
        }

    }

    return this
}

/**
 * Only direct children are changed; views nested inside child groups keep their enabled state.
 */
fun ViewGroup.locked(locked: Boolean): ViewGroup {
    isEnabled = !locked
    for (i in 0 until childCount) {
        getChildAt(i).isEnabled = !locked
    }
    return this
}

/**
 * Extensions resolve statically, so a ViewGroup held as a View gets this overload and its children
 * are left untouched.
 */
fun View.locked(locked: Boolean) {
    isEnabled = !locked
}

/**
 * The lambda gets the whole current text after every edit. Each call adds another watcher.
 */
fun EditText.textChanges(changes: (CharSequence?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changes(s)
        }

    })
}

/**
 * Fires only when a page becomes selected, not while dragging. The listener is added, so earlier
 * ones keep running.
 */
fun ViewPager.pageChanges(changes: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            changes(position)
        }

    })
}

/**
 * Unlike the add-style helpers, this replaces any earlier listener. fromUser tells drags apart
 * from programmatic progress changes.
 */
fun SeekBar.seekChanges(changes: (progress: Int, fromUser: Boolean) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            changes(progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    })
}

/**
 * Passes the button's id so one lambda can serve several buttons. It fires on both check and
 * uncheck, and it replaces any earlier listener.
 */
fun RadioButton.checkChanges(changes: (radioButtonId: Int, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            changes(button.id, isChecked)
        }

    })
}

/**
 * GONE removes the view from layout, so siblings take its space.
 */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * INVISIBLE hides the view but keeps its layout space.
 */
fun View.visibleWithPlace(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Returns a snapshot; later adds or removes are not reflected, and an empty group gives an empty
 * list.
 */
fun ViewGroup.childs(): List<View> {
    val list = mutableListOf<View>()

    for (i in 0 until childCount) {
        list.add(getChildAt(i))
    }

    return list
}

/**
 * Nothing here clears the refreshing state, so the caller must stop the spinner when onRefresh
 * finishes.
 */
fun SwipeRefreshLayout.setup(onRefresh: () -> Unit) {
    setColorSchemeColors(ResUtils.getColor(R.color.colorToolbar))
    setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            onRefresh.invoke()
        }
    })
}
