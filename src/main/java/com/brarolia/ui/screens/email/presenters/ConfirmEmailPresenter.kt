/*
 * Checks the code typed for a pending address change with ProfileInteractor, driving the view's
 * loader, lock and error text around the request.
 */
package com.brarolia.ui.screens.email.presenters

import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.email.interfaces.ConfirmEmailInterface
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.utils.extensions.errorMessage
import javax.inject.Inject
import rx.subjects.PublishSubject

class ConfirmEmailPresenter @Inject constructor(
        private val interactor: ProfileInteractor
): BasePresenter<ConfirmEmailInterface>() {

    companion object {
        /**
         * Shared by every instance, so other code can hear each confirmed result.
         */
        val confirmEmailCallback: PublishSubject<Unit> = PublishSubject.create<Unit>()
    }

    var email = ""
    var code = ""

    override fun getData() { }

    /**
     * Only an exact length of four starts a check, so 1234 triggers it while 123 or 12345 wait for
     * the next button.
     */
    fun checkCodeLength() { if (code.length == 4) checkCode() }

    fun handleNextClick() { checkCode() }

    private fun checkCode() {
        interactor.checkEmailValidationCode(email, code)
            .doOnSubscribe {
                view?.run {
                    setProcessing(true)
                    setLocked(true)
                    hideError()
                }
            }
            .doOnEach {
                view?.run {
                    setProcessing(false)
                    setLocked(false)
                }
            }
            .doOnCompleted { interactor.setEmail(email) }
            .subscribe(
                {
                    confirmEmailCallback.onNext(Unit)
                },
                {
                    view?.showError(it.errorMessage())
                })
    }

    override fun getApiData(update: Boolean) {
    }
}
