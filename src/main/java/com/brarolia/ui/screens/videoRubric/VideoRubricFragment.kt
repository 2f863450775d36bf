/*
 * Lists the videos of one rubric. newInstance stores a VideoExtra in the arguments. onViewCreated
 * attaches the PostAdapter, turns off pull-to-refresh, gives the extra's id to
 * VideoRubricPresenter and asks it for data. A tap on a row goes back to the presenter through
 * VideoRubricDelegate. The base fragment drives the progress, error and refresh views exposed
 * here.
 */
package com.brarolia.ui.screens.videoRubric

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.videoRubric.interfaces.VideoInterface
import com.brarolia.ui.screens.videoRubric.model.VideoExtra
import com.brarolia.ui.screens.videoRubric.model.VideoRubricDelegate
import com.brarolia.ui.screens.videoRubric.presenters.VideoRubricPresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.new_single_content_fragment.*

/**
 * The video list of a rubric; a video opens the video screen.
 */
class VideoRubricFragment : NewBaseFragment(), VideoInterface {

    companion object {
        private const val EXTRA = "extra_data"

        fun newInstance(extra: VideoExtra) = VideoRubricFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRA, extra) }
        }
    }

    @Inject
    lateinit var router: BraroliaRouter

    @Inject
    lateinit var rubricPresenter: VideoRubricPresenter

    // Read again from the arguments on each access. The double-bang throws if the fragment was not
    // built through newInstance.
    private val extra: VideoExtra
        get() = arguments!!.getParcelable(EXTRA)!!

    override val layoutId = R.layout.new_single_content_fragment

    override val accessActivityTitle = false

    override val title: String
        get() = extra.title

    // The lambda reads rubricPresenter only when a row is tapped, so the lateinit field need not
    // be set yet when the adapter is created.
    override val postsAdapter = PostAdapter(listOf(VideoRubricDelegate { rubricPresenter.onClickItem(it) }))

    override val progressView: ProgressBar?
        get() = vProgress

    override val errorContainer: FrameLayout?
        get() = containerError

    override val refreshView: SwipeRefreshLayout?
        get() = vRefresh

    override fun providePresenter(): BraroliaPresenter<*>? = rubricPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vRecycler.adapter = postsAdapter
        // The list is loaded once here, so the swipe gesture is switched off even though the
        // refresh view is handed to the base class.
        vRefresh.isEnabled = false
        // The id is assigned before getData is called; swapping the two lines would start the
        // request before the presenter has this rubric's id.
        rubricPresenter.id = extra.id
        rubricPresenter.getData()
    }
}
