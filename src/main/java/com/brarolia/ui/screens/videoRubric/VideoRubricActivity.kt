/*
 * Hosts the rubric fragment in R.id.main_frame. It reads a VideoExtra from the intent, puts its
 * title on the toolbar, makes the navigation button finish the activity, and on first creation
 * asks the router for "video_rubric_fragment" with that extra.
 */
package com.brarolia.ui.screens.videoRubric

import android.os.Bundle

import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.toolbar.Toolbar
import com.brarolia.ui.screens.base.NewBaseActivity
import com.brarolia.ui.screens.videoRubric.model.VideoExtra

import javax.inject.Inject

/**
 * The videos of one rubric ("extra_id": its title and id).
 */
class VideoRubricActivity : NewBaseActivity() {

    @Inject
    lateinit var router: BraroliaRouter

    override val layoutId = R.layout.frame_activity

    override val navigator = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra there is nothing to show, so the activity finishes and onCreate
        // returns early.
        val extra = intent.getParcelableExtra<VideoExtra>("extra_id") ?: return finish()
        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(extra.title)
            setNavigationClickListener { finish() }
        }
        // On recreation the fragment manager restores the fragment, and replacing it again would
        // reset its state.
        if (savedInstanceState == null) router.replaceScreen("video_rubric_fragment", extra)
    }
}
