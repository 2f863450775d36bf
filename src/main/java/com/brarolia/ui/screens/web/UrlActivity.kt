/*
 * Hosts the web page fragment. It takes a UrlExtra from the intent, puts its title on the toolbar,
 * and makes the navigation button finish the activity. On first creation it asks the router for
 * "url_fragment" with that extra.
 */
package com.brarolia.ui.screens.web

import android.os.Bundle

import com.brarolia.R
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.navigation.toolbar.Toolbar
import com.brarolia.ui.screens.base.NewBaseActivity

import javax.inject.Inject

/**
 * A web page inside the app, with its title in the toolbar ("extra_data": UrlExtra).
 */
class UrlActivity : NewBaseActivity() {

    @Inject
    lateinit var router: BraroliaRouter

    override val layoutId = R.layout.frame_activity

    override val navigator = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, makes the safe cast null and ends the activity.
        val extra = intent.extras?.get("extra_data") as? UrlExtra ?: return finish()
        findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(extra.title)
            setNavigationClickListener { finish() }
        }
        if (savedInstanceState == null) router.replaceScreen("url_fragment", extra)
    }
}
