/*
 * Drives the public-profile edit screen: it loads the user profile through the interactor, fills
 * the view's fields and keeps every edit in the interactor's tempProfile. Each field handler
 * writes its input into tempProfile and then recomputes whether Save is enabled by comparing it
 * with localProfile. Saving first checks the required text fields, then runs the update while the
 * view is locked, and sends server field errors back to the matching inputs. The saveEnabled and
 * saving flags hold the last values sent to the view so that checkMenuAction can apply them again.
 */
package com.brarolia.ui.screens.profileData.presenters

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.base.PresenterBase
import com.brarolia.ui.screens.profileData.interactors.ProfileInteractor
import com.brarolia.ui.screens.profileData.interfaces.ProfilePublicView
import com.brarolia.utils.extensions.errorMessage
import com.brarolia.utils.extensions.errors
import com.brarolia.utils.extensions.fullDate
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ProfilePublicPresenter @Inject constructor(private val interactor: ProfileInteractor, private var router: BraroliaRouter, private val res: ResRepo)
    : PresenterBase<ProfilePublicView>() {

    /**
     * Last Save-enabled state computed by checkProfileChange or restored by checkMenuAction.
     */
    private var saveEnabled: Boolean = false
    /**
     * True from subscription to the first notification of a save request.
     */
    private var saving: Boolean = false


    override fun onFirstAttach() {
        super.onFirstAttach()
        load()
    }

    /**
     * With update false, the view shows a loading state and hides the data, and a failure gets a
     * retry screen that calls load(). With update true, the current data stays on screen and a
     * failure only raises a system message.
     */
    override fun data(update: Boolean) {
        super.data(update)
        interactor.getUserProfile()
                .doOnSubscribe {
                    if (!update) view?.apply {
                        setLoading(true)
                        setDataVisible(false)
                    }
                }
                .doOnEach { view?.setLoading(false) }
                .doOnSuccess {
                    // The loaded profile becomes tempProfile, so later field handlers modify this
                    // object.
                    view?.setDataVisible(true)
                    interactor.tempProfile = it
                }
                .subscribe({
                    view?.apply {
                        setName(it.firstName ?:"")
                        setLastName(it.lastName ?:"")
                        setPatronymic(it.patronymic ?:"")
                        setNickName(it.nickname ?:"")
                        setPhone(it.phone ?:"")
                        setBirthDate(it.getBirthDateString() ?:"")

                        // Any other gender value, null included, leaves the gender control
                        // untouched.
                        when(it.gender){
                            "FEMALE" -> setGenderFemale()

                            "MALE" -> setGenderMale()
                        }
                    }
                },{
                    view?.apply {
                        if (update) {
                            router.showSystemMessage(res.getString(R.string.request_error))
                        } else {
                            setError(it.errorMessage(), R.drawable.placeholder_no_connect, res.getString(R.string.repeat)) { load() }
                        }
                    }
                })
    }

    fun handleSaveClick() {
        view?.apply {
            // Conditions are checked in order and only the first blank field gets an error. For
            // example, if firstName and lastName are both blank, only the name error is shown.
            when {
                interactor.tempProfile.firstName.isBlank() -> showNameError(res.getString(R.string.field_cannot_be_empty))
                interactor.tempProfile.lastName.isBlank() -> showLastNameError(res.getString(R.string.field_cannot_be_empty))
                interactor.tempProfile.patronymic.isBlank() -> showPatronymicError(res.getString(R.string.field_cannot_be_empty))
                interactor.tempProfile.nickname.isBlank() -> showNickNameError(res.getString(R.string.field_cannot_be_empty))
                else -> interactor.getUpdateProfile()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Errors from an earlier attempt are cleared before the new request
                            // starts.
                            view?.apply {
                                setSaving(true)
                                setLocked(true)
                                hideAllErrors()
                                saving = true
                            }
                        }
                        .doOnEach {
                            // doOnEach fires for every notification, so the view is unlocked after
                            // both success and error.
                            view?.apply {
                                setSaving(false)
                                setLocked(false)
                                saving = false
                            }
                        }
                        .doOnCompleted {
                            // Save stays disabled until a later edit runs checkProfileChange
                            // again.
                            view?.apply {
                                setSaveEnabled(false)
                                setSuccessResult()
                            }
                        }
                        .subscribe({
                            router.showSystemMessage(res.getString(R.string.profile_was_updated))
                        }, {
                            view?.apply {
                                // first is a general message shown as a long system message.
                                // second maps field names to messages. Keys other than the four
                                // below, such as nickname, get no field error.
                                val errors = it.errors()
                                errors.second.forEach{
                                    when(it.key){
                                        "firstName" -> showNameError(it.value)
                                        "lastName" -> showLastNameError(it.value)
                                        "patronymic" -> showPatronymicError(it.value)
                                        "birthDate" -> showBirthDateError(it.value)
                                    }
                                }
                                router.showLongSystemMessage(errors.first)
                            }
                        })
            }
        }
    }

    fun handleBirthDateClick() {
        // The date picker opens on the current birth date, or on the current time when none is
        // set.
        router.showDateSelectDialog(interactor.tempProfile.birthDate ?: System.currentTimeMillis()){
            view?.setBirthDate(it.fullDate())
            // apply changes tempProfile in place and returns the same instance, which is then
            // assigned back through the interactor.
            interactor.tempProfile = interactor.tempProfile.apply { birthDate = it }
            checkProfileChange()
        }
    }

    /**
     * Each check handler stores one field and refreshes the Save state, so it can run on every
     * input change.
     */
    fun checkName(input: String){
        interactor.tempProfile = interactor.tempProfile.apply { firstName = input }
        checkProfileChange()
    }

    fun checkLastName(input: String){
        interactor.tempProfile = interactor.tempProfile.apply { lastName = input }
        checkProfileChange()
    }

    fun checkPatronymic(input: String){
        interactor.tempProfile = interactor.tempProfile.apply { patronymic = input }
        checkProfileChange()
    }

    fun checkNickname(input: String){
        interactor.tempProfile = interactor.tempProfile.apply { nickname = input }
        checkProfileChange()
    }

    fun checkGender(input: String){
        interactor.tempProfile = interactor.tempProfile.apply { gender = input }
        checkProfileChange()
    }

    private fun checkProfileChange() {
        // When localProfile is null, Save is enabled. Otherwise wasEdited decides.
        saveEnabled = interactor.localProfile?.wasEdited(interactor.tempProfile) ?: true

        view?.setSaveEnabled(saveEnabled)
    }

    fun checkMenuAction() {
        // Sends the stored flags again without recomputing them.
        view?.apply {
            setSaveEnabled(saveEnabled)
            setSaving(saving)
        }
    }
}
