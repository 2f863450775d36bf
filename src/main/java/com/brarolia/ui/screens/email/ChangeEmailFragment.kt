/*
 * Asks for the e-mail address to confirm. ChangeEmailPresenter drives it through
 * ChangeEmailInterface: it suggests the current address and validates each text change to enable
 * or disable Next. It also handles Next with the typed text and shows errors, progress and a
 * locked input while it works. The customHint argument appears as the input's helper text.
 */
package com.brarolia.ui.screens.email

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.brarolia.R
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.interfaces.Presenter
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.email.interfaces.ChangeEmailInterface
import com.brarolia.ui.screens.email.presenters.ChangeEmailPresenter
import com.brarolia.utils.extensions.locked
import com.brarolia.utils.extensions.textChanges
import com.brarolia.utils.extensions.visible
import kotlinx.android.synthetic.main.confirm_email_fragment.*
import javax.inject.Inject

/**
 * The address to confirm, prefilled with the profile's; it shares the code screen's layout.
 */
@FragmentWithArgs
@Layout(id = R.layout.confirm_email_fragment, title = R.string.screen_email)
class ChangeEmailFragment : BaseFragment(), ChangeEmailInterface {

    @Arg var customHint = ""

    @Presenter
    @Inject
    lateinit var changePresenter: ChangeEmailPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vInputLayout.helperText = customHint
        vInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        // Next starts disabled; only the presenter's enableNext turns it on, after validating the
        // input.
        btnNext.isEnabled = false
        vInput.textChanges { changePresenter.validateInput(it) }
        btnNext.setOnClickListener { changePresenter.handleNextClick(vInput.text.toString()) }
        // Requested last, once the input and button are wired, so whatever the presenter sends
        // back lands on a ready view.
        changePresenter.getData()
    }

    override fun suggestEmail(email: String) { vInput.setText(email) }

    /**
     * Progress replaces the Next button instead of disabling it, so the hidden button cannot be
     * pressed again while a request runs.
     */
    override fun showProcessing() {
        btnNext.visible(false)
        vLoad.visible(true)
    }

    override fun hideProcessing() {
        btnNext.visible(true)
        vLoad.visible(false)
    }

    override fun enableNext() { btnNext.isEnabled = true }

    override fun disableNext() { btnNext.isEnabled = false }

    override fun showError(error: String) { vInputLayout.error = error }

    /**
     * Runs the base hideError too, then clears the input layout's own error.
     */
    override fun hideError() {
        super.hideError()
        vInputLayout.error = null
    }

    override fun lockInput() { vInputLayout.locked(true) }

    override fun unlockInput() { vInputLayout.locked(false) }
}
