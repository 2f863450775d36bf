/*
 * Hosts one type of static info page. It reads the ContentExtra from "extra_data", titles the
 * toolbar as FAQ or About, and places a ContentInfoFragment for that extra into main_frame.
 * Without the extra the activity finishes at once.
 */
package com.brarolia.ui.screens.contentInfo

import android.os.Bundle

import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.toolbar.Toolbar
import com.brarolia.ui.screens.base.NewBaseActivity
import com.brarolia.ui.screens.contentInfo.model.ContentExtra

import javax.inject.Inject

/**
 * Static pages of one type ("extra_data": ContentExtra), e.g. about or a FAQ.
 */
class ContentInfoActivity : NewBaseActivity() {

    @Inject
    lateinit var router: BraroliaRouter

    override val layoutId = R.layout.frame_activity

    override val navigator = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The elvis returns from onCreate after finish(), so nothing below runs without an extra.
        val extra = intent.getParcelableExtra<ContentExtra>("extra_data") ?: return finish()
        findViewById<Toolbar>(R.id.toolbar).apply {
            // Any type ending in "faq", e.g. "store_faq", gets the FAQ title; every other type
            // gets About.
            setTitle(getString(if (extra.type.endsWith("faq")) R.string.frequent_questions else R.string.screen_about))
            setNavigationClickListener { finish() }
        }
        // Only on a fresh start; after recreation the fragment manager already holds the restored
        // fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.main_frame, ContentInfoFragment.newInstance(extra)).commit()
        }
    }
}
