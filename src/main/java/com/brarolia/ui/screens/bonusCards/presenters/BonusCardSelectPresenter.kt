/*
 * Base presenter for picking which active bonus card to use. getApiData loads the profile's cards,
 * maps them to active-card posts and handles them on the main thread: none skips selection,
 * exactly one is selected automatically as unchangeable, and the posts are then added. Taps arrive
 * through bonusCardCallback, subscribed in onAttach and tied to the lifecycle.
 */
package com.brarolia.ui.screens.bonusCards.presenters

import android.view.View
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.bonusCards.mappers.BonusCardMapper
import com.brarolia.ui.screens.bonusCards.views.bonusCardCallback
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.utils.extensions.errorMessage
import rx.android.schedulers.AndroidSchedulers

abstract class BonusCardSelectPresenter(
    private val profileInteractor: ProfileInteractor,
    private val cardMapper: BonusCardMapper
) : BasePresenter<BaseInterface>() {

    abstract fun onSkipSelect()
    abstract fun onCardSelect(cardId: String, canChangeInFuture: Boolean = true)

    override fun onAttach() {
        // Selections from the callback keep the default canChangeInFuture of true.
        attachToLifecycle(bonusCardCallback.subscribe { onCardSelect(it) })
    }

    override fun getData() {

    }

    override fun getApiData(update: Boolean) {
        attachToLifecycle(profileInteractor.getCards()
                .map { cardMapper.mapToActiveCardPosts(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // On refresh the current list stays and no spinner is shown.
                    if (!update) {
                        view?.apply {
                            onLoading(true)
                            onClearData()
                        }
                    }
                }
                .doOnEach { view?.onLoading(false) }
                .doOnSuccess {
                    view?.apply {
                        hideError()
                        when (it.size) {
                            // Throwing sends an empty result to the error handler, which calls
                            // onSkipSelect.
                            0 -> throw NoDataException()
                            // The single card is still passed to addPosts after this selection.
                            1 -> onCardSelect(
                                it.first().cardViewModel.id,
                                canChangeInFuture = false
                            )
                        }
                    }
                }.subscribe({
                    view?.addPosts(it)
                }, {
                    view?.apply {
                        // NoDataException is checked first, so an empty result skips selection
                        // even on refresh; other refresh errors use onUpdateError, and first-load
                        // errors offer a retry that reloads with update false.
                        when {
                            it is NoDataException -> onSkipSelect()
                            update -> onUpdateError()
                            else -> onEmptyData(it.errorMessage(), View.OnClickListener { getApiData(false) })
                        }
                    }
                })
        )
    }

}
