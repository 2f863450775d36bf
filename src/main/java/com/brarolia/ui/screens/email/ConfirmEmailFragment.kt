/*
 * Screen where the user types the code sent to a new address. It passes the email argument and
 * each edit of the input to ConfirmEmailPresenter. The presenter calls back through
 * ConfirmEmailInterface to toggle the button, loader, lock and error text. The email must reach
 * the presenter before any check runs, so onViewCreated copies it before wiring the listeners.
 */
package com.brarolia.ui.screens.email

import android.os.Bundle
import android.view.View
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.email.interfaces.ConfirmEmailInterface
import com.brarolia.ui.screens.email.presenters.ConfirmEmailPresenter
import com.brarolia.utils.extensions.locked
import com.brarolia.utils.extensions.textChanges
import com.brarolia.utils.extensions.visible
import kotlinx.android.synthetic.main.confirm_email_fragment.*
import javax.inject.Inject

@FragmentWithArgs
@Layout(id = R.layout.confirm_email_fragment, title = R.string.screen_email)
class ConfirmEmailFragment : BaseFragment(), ConfirmEmailInterface {

    companion object {
        /**
         * Route key that ChangeEmailPresenter navigates with, passing the new address as data.
         */
        const val KEY = "confirm_email_fragment"
    }

    @Arg var email = ""

    @Presenter
    @Inject
    lateinit var confirmPresenter: ConfirmEmailPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        confirmPresenter.email = email
        // Every edit stores the full text as the code, so a check fires as soon as the text
        // reaches four characters.
        vInput.textChanges {
            confirmPresenter.code = it.toString()
            confirmPresenter.checkCodeLength()
        }
        btnNext.setOnClickListener { confirmPresenter.handleNextClick() }
    }

    override fun setProcessing(processing: Boolean) {
        btnNext.visible(!processing)
        vLoad.visible(processing)
    }

    override fun setNextEnabled(enabled: Boolean) { btnNext.isEnabled = enabled }

    override fun setLocked(locked: Boolean) { vInputLayout.locked(locked) }

    override fun showError(error: String) { vInputLayout.error = error }

    override fun hideError() { vInputLayout.error = null }
}
