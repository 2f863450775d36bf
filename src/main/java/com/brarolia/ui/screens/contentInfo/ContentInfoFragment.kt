/*
 * Shows the pages of one content type as a list. The ContentExtra arrives in the arguments, and
 * its type is given to FaqPresenter before the base class sets the presenter up. The presenter
 * loads the pages and pushes them to the lazily built ContentInfoAdapter. Item, help and store
 * clicks in the adapter go back to the presenter, which navigates.
 */
package com.brarolia.ui.screens.contentInfo

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.brarolia.R
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.base.RecyclerActionsMvpView
import com.brarolia.ui.screens.contentInfo.adapters.ContentInfoAdapter
import com.brarolia.ui.screens.contentInfo.model.ContentExtra
import com.brarolia.ui.screens.contentInfo.presenters.FaqPresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.new_single_content_fragment.*

/**
 * The pages of a type as a list; a page with text opens as a material. The store review page
 * offers help chat and the store rating.
 */
class ContentInfoFragment : NewBaseFragment(), RecyclerActionsMvpView {

    companion object {
        private const val EXTRA = "extra_data"

        /**
         * Puts the extra where the extra getter reads it; a fragment built without it fails that
         * getter's null assertion.
         */
        fun newInstance(extra: ContentExtra) = ContentInfoFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA, extra) }
        }
    }

    @Inject
    lateinit var infoPresenter: FaqPresenter

    // Read from the arguments on every access rather than cached.
    private val extra: ContentExtra
        get() = arguments!!.getParcelable(EXTRA)!!

    override val layoutId = R.layout.new_single_content_fragment

    override val accessActivityTitle = false

    override val title = ""

    // Lazy, so extra and infoPresenter are first read only when the list needs its adapter, after
    // injection and with the arguments set.
    override val postsAdapter: PostAdapter by lazy {
        ContentInfoAdapter({ infoPresenter.onItemClick(it) }, extra.type,
                { infoPresenter.onHelpClick() }, { infoPresenter.onGoogleClick() })
    }

    override val progressView: ProgressBar?
        get() = vProgress

    override val errorContainer: FrameLayout?
        get() = containerError

    override val refreshView: SwipeRefreshLayout?
        get() = vRefresh

    override fun providePresenter(): BraroliaPresenter<*>? = infoPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so the type is in place before the base class can start
        // the presenter, whose first load passes it to getFaq.
        infoPresenter.type = extra.type
        super.onViewCreated(view, savedInstanceState)
        vRecycler.adapter = postsAdapter
        // Pull to refresh is off, so reloading happens only through the error screen's retry.
        vRefresh.isEnabled = false
    }
}
