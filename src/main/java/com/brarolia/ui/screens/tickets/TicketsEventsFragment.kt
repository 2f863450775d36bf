/*
 * Shows ticket events in a swipe-refreshable list, using an injected adapter and presenter. The
 * overridden view properties hand the base fragment the progress bar, error container and refresh
 * layout from this layout, and providePresenter exposes the presenter. Once the view exists, the
 * refresh gesture is wired to presenter.update() and the adapter is attached to the recycler.
 */
package com.brarolia.ui.screens.tickets

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.brarolia.R
import com.brarolia.ui.customViews.CustomProgressBar
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.tickets.adapters.TicketsEventsAdapter
import com.brarolia.ui.screens.tickets.presenters.TicketsEventsPresenter
import com.brarolia.utils.extensions.disableChangeAnimations
import com.brarolia.utils.extensions.enableToolbarScroll
import com.brarolia.utils.extensions.setup

import javax.inject.Inject

class TicketsEventsFragment : NewBaseFragment(), RecyclerActionsMvpView {

    @Inject lateinit var adapter: TicketsEventsAdapter

    @Presenter
    @Inject lateinit var presenter: TicketsEventsPresenter

    override val title: String get() = getString(R.string.screen_tickets_matches)

    override val postsAdapter: PostAdapter? get() = adapter

    /**
     * Looked up on every read through view!!, so reading this before the view is created or after
     * it is destroyed throws.
     */
    override val progressView: ProgressBar? get() = view!!.findViewById<CustomProgressBar>(R.id.vProgress)

    override val errorContainer: FrameLayout? get() = view!!.findViewById(R.id.containerError)

    override val refreshView: SwipeRefreshLayout? get() = view!!.findViewById(R.id.vRefresh)

    override fun providePresenter(): BraroliaPresenter<*>? = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPaddingForTabs()
        getView()!!.findViewById<SwipeRefreshLayout>(R.id.vRefresh).setup() {
            presenter.update()
        }
        with(getView()!!.findViewById<RecyclerView>(R.id.vRecycler)) {
            // The qualified this is required: inside with, a bare adapter would name the
            // RecyclerView's own property and assign it to itself.
            adapter = this@TicketsEventsFragment.adapter
            disableChangeAnimations()
            enableToolbarScroll()
        }
    }

    override val accessActivityTitle get() = false

    /**
     * This layout must contain vProgress, containerError, vRefresh and vRecycler, since they are
     * found by id with non-null assertions.
     */
    override val layoutId: Int get() = R.layout.new_single_content_fragment
}
