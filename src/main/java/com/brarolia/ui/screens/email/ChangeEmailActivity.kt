/*
 * Hosts the e-mail change flow in main_frame, starting with ChangeEmailFragment, which is given
 * the "extra_data" hint. It finishes with RESULT_OK when ConfirmEmailPresenter's shared callback
 * emits.
 */
package com.brarolia.ui.screens.email

import android.app.Activity
import android.os.Bundle

import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator
import com.brarolia.ui.screens.BaseToolbarActivity
import com.brarolia.ui.screens.email.presenters.ConfirmEmailPresenter

/**
 * E-mail confirmation: the new address, then its code. A confirmed address returns RESULT_OK.
 * "extra_data" is the hint telling why an address is needed.
 */
@Layout(id = R.layout.frame_activity, title = R.string.screen_email)
class ChangeEmailActivity : BaseToolbarActivity() {

    override fun getCiceroneNavigator() = BraroliaNavigator(this, R.id.main_frame)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens to the presenter's shared callback, so a confirmation on the code screen closes
        // this activity with RESULT_OK. The subscription is held in clickListeners.
        clickListeners.add(ConfirmEmailPresenter.confirmEmailCallback.subscribe {
            setResult(Activity.RESULT_OK)
            finish()
        })
        // Only on a fresh start; a missing hint becomes an empty string.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.main_frame, ChangeEmailFragmentBuilder.newChangeEmailFragment(intent.getStringExtra("extra_data") ?: ""))
                    .commit()
        }
    }
}
