/*
 * Shows and edits a user's public profile as the view half of a presenter pair. Field edits,
 * gender toggles, birth-date taps, pull-to-refresh and the done menu item are all forwarded to
 * ProfilePublicPresenter. The presenter checks the data and calls back through the
 * ProfilePublicView setters to fill fields, show or clear errors, lock input and toggle the save
 * item. The save item is captured in onPrepareOptionsMenu and kept in saveAction, so any presenter
 * call that touches it does nothing until the menu has been prepared.
 */
package com.brarolia.ui.screens.profileData

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.profileData.interfaces.ProfileEditParamListener
import com.brarolia.ui.screens.profileData.interfaces.ProfilePublicView
import com.brarolia.ui.screens.profileData.presenters.ProfilePublicPresenter
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.toPx
import com.brarolia.utils.extensions.setup
import com.brarolia.utils.extensions.visible
import com.brarolia.utils.extensions.locked

import javax.inject.Inject

import kotlinx.android.synthetic.main.profile_public_fragment.*

class ProfilePublicFragment : NewBaseFragment(), ProfilePublicView {

    override val layoutId = R.layout.profile_public_fragment
    override val accessActivityTitle = false
    override val title = ""

    // Each of these three getters is evaluated on every access rather than stored, so the base
    // class always gets the lookup for the current view instance.
    override val progressView: ProgressBar?
        get() = vProgress

    override val errorContainer: FrameLayout?
        get() = containerError

    override val refreshView: SwipeRefreshLayout?
        get() = vRefresh

    @Inject
    lateinit var presenter: ProfilePublicPresenter

    @Inject
    lateinit var resRepo: ResRepo

    override fun providePresenter(): BraroliaPresenter<*>? = presenter

    // Stays null until onPrepareOptionsMenu runs. Until then, setSaveEnabled and setSaving skip
    // the item without error.
    private var saveAction: MenuItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked, so
        // saveAction stays null and the done item never appears.
        setHasOptionsMenu(true)

        vRefresh.setup {
            presenter.update()
        }

        // The calendar icon is tinted with icon_color and sized by converting 24 through toPx.
        vBirthDateLayout.setRightDrawable(R.drawable.ic_calendar_white, resRepo.getColor(R.color.icon_color), 24.toPx())

        vName.setEditListener(object : ProfileEditParamListener {
            override fun onDataChanged(newData: String) {
                presenter.checkName(newData)
            }
        })
        vLastName.setEditListener(object : ProfileEditParamListener {
            override fun onDataChanged(newData: String) {
                presenter.checkLastName(newData)
            }
        })
        vPatronymic.setEditListener(object : ProfileEditParamListener {
            override fun onDataChanged(newData: String) {
                presenter.checkPatronymic(newData)
            }
        })
        vNickname.setEditListener(object : ProfileEditParamListener {
            override fun onDataChanged(newData: String) {
                presenter.checkNickname(newData)
            }
        })
        // The checked button turns black and the unchecked one turns hint-colored. Only the button
        // that becomes checked reports a gender, so switching from female to male calls
        // checkGender once, with "MALE".
        vMale.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setTextColor(resRepo.getColor(if (isChecked) R.color.blackColor else R.color.profile_hint))
            if (isChecked) presenter.checkGender("MALE")
        }
        vFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setTextColor(resRepo.getColor(if (isChecked) R.color.blackColor else R.color.profile_hint))
            if (isChecked) presenter.checkGender("FEMALE")
        }
        vBirthDate.setOnClickListener { presenter.handleBirthDateClick() }
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        super.onPrepareOptionsMenu(menu)
        // The item is looked up again on each prepare, because the menu may be rebuilt. It is
        // found before checkMenuAction runs, so any setSaveEnabled that call triggers acts on the
        // current item.
        saveAction = menu?.findItem(R.id.done)
        presenter.checkMenuAction()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.done_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The done item is also passed on to super, like every other item, so the return value
        // comes from the base handling.
        if (item?.itemId == R.id.done) {
            presenter.handleSaveClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setDataVisible(visible: Boolean) {
        containerData.visible(visible)
    }

    override fun setName(name: String) {
        vName.setValue(name)
    }

    override fun setLastName(lastName: String) {
        vLastName.setValue(lastName)
    }

    override fun setPatronymic(patronymic: String) {
        vPatronymic.setValue(patronymic)
    }

    override fun setNickName(nickName: String) {
        vNickname.setValue(nickName)
    }

    override fun setPhone(phone: String) {
        vPhone.setValue(phone)
    }

    override fun setBirthDate(birthDate: String) {
        vBirthDate.setText(birthDate)
    }

    // Setting isChecked fires the checked-change listeners above, so this call also sends
    // checkGender("MALE") to the presenter.
    override fun setGenderMale() {
        vMale.isChecked = true
        vFemale.isChecked = false
    }

    override fun setGenderFemale() {
        vMale.isChecked = false
        vFemale.isChecked = true
    }

    // Hides the item rather than disabling it.
    override fun setSaveEnabled(enabled: Boolean) {
        saveAction?.isVisible = enabled
    }

    override fun showNameError(error: String) {
        vName.setError(error)
    }

    override fun showLastNameError(error: String) {
        vLastName.setError(error)
    }

    override fun showPatronymicError(error: String) {
        vPatronymic.setError(error)
    }

    override fun showNickNameError(error: String) {
        vNickname.setError(error)
    }

    override fun showBirthDateError(error: String) {
        // Unlike the other fields, the birth date uses the view's error property directly. Setting
        // it to null in hideAllErrors clears it.
        vBirthDate.error = error
    }

    override fun hideAllErrors() {
        vName.hideError()
        vLastName.hideError()
        vPatronymic.hideError()
        vNickname.hideError()
        vBirthDate.error = null
    }

    override fun setLocked(locked: Boolean) {
        // Focus is moved to the refresh layout before the data container and both gender buttons
        // are locked or unlocked.
        vRefresh.requestFocus()
        containerData.locked(locked)
        vMale.locked(locked)
        vFemale.locked(locked)
    }

    override fun setSaving(saving: Boolean) {
        // The keyboard is hidden both when saving starts and when it ends.
        ViewUtils.setKeyboardVisible(activity, false)
        saveAction?.let {
            if (saving) {
                // While saving, a loading layout replaces the item's normal look. Clearing
                // actionView restores it.
                it.setActionView(R.layout.loading_action)
            } else {
                it.actionView = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ViewUtils.setKeyboardVisible(activity, false)
    }

    override fun setSuccessResult() {
        // If the fragment is detached, activity is null and no result is set.
        activity?.setResult(RESULT_OK)
    }
}
