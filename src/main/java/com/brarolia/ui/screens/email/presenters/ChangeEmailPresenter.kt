/*
 * Handles entering a new address. It prefills the current one and enables next only for a
 * valid-looking address. On next it asks ProfileInteractor to send a validation code, then routes
 * to the confirmation screen with the address.
 */
package com.brarolia.ui.screens.email.presenters

import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.email.ConfirmEmailFragment
import com.brarolia.ui.screens.email.interfaces.ChangeEmailInterface
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.utils.PatternUtils
import com.brarolia.utils.extensions.errorMessage
import javax.inject.Inject

class ChangeEmailPresenter @Inject constructor(
        private val interactor: ProfileInteractor,
        private val router: BraroliaRouter
): BasePresenter<ChangeEmailInterface>() {

    override fun getData() { view?.suggestEmail(interactor.getEmail()) }

    fun handleNextClick(newEmail: String) {
        interactor.sendEmailValidation(newEmail)
                .doOnSubscribe {
                    view?.run {
                        showProcessing()
                        hideError()
                        lockInput()
                    }
                }
                .doOnEach {
                    view?.run {
                        hideProcessing()
                        unlockInput()
                    }
                }
                .subscribe(
                        {
                            router.navigateTo(ConfirmEmailFragment.KEY, newEmail)
                        },
                        {
                            view?.showError(it.errorMessage())
                        })
    }

    fun validateInput(input: CharSequence?) {
        // A null input becomes the text "null" through toString, which is then checked like any
        // other string.
        if (PatternUtils.validateEmail(input.toString())) { view?.enableNext() }
        else { view?.disableNext() }
    }

    override fun getApiData(update: Boolean) {
    }
}
