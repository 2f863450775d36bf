/*
 * Base presenter for an amount-entry screen that shows card info and then the maximum amount a
 * subclass allows, toggling loading, range and Next around that fetch. Subclasses supply the
 * maximum, the unavailable text and the Next action; cardId and maxSelect should be set before
 * getData runs.
 */
package com.brarolia.ui.screens.bonusCards.presenters

import android.view.View
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.bonusCards.interfaces.BonusCardAmountInterface
import com.brarolia.ui.screens.profile.interactors.ProfileInteractor
import com.brarolia.utils.extensions.errorMessage
import rx.Single

abstract class BonusCardAmountPresenter(
    private val interactor: ProfileInteractor,
    private val res: ResRepo
) : BasePresenter<BonusCardAmountInterface>() {

    var maxSelect = 0
    var cardId = ""
    abstract val bonusUnavailableText: String

    abstract fun onNextClick(cardId: String, selectedValue: Int)

    /**
     * Defaults to the stored maxSelect; subclasses can override it to load the limit.
     */
    open fun getMaxAmount(): Single<Int> =
        Single.just(maxSelect)

    override fun getApiData(update: Boolean) {}

    override fun getData() {
        // Card info errors are swallowed, so the amount still loads without it.
        interactor.getCardInfoViewModel(cardId)
                .subscribe({ view?.setCardInfo(it) }, {})

        getMaxAmount()
                .doOnSubscribe {
                    view?.onLoading(true)
                    // Both controls stay hidden until the maximum arrives.
                    view?.setRangeVisible(false)
                    view?.setNextVisible(false)
                }
                .doOnEach { view?.onLoading(false) }
                .doOnSuccess {
                    // Next is shown before the zero check, so a maximum of 0 leaves Next visible,
                    // throws, and reaches the unavailable branch with the range hidden.
                    view?.setNextVisible(true)
                    // Less than one unit available means there is nothing to select
                    if (it < 1) throw NoDataException()
                    view?.setRangeVisible(true)
                }
                .subscribe({
                    view?.setMaxSelect(it)
                }, { error ->
                    view?.apply {
                        // NoDataException here comes from the zero check: the screen is cleared
                        // with no retry; other errors offer a retry that reruns getData.
                        if (error is NoDataException) {
                            onClearData()
                            onEmptyData(bonusUnavailableText, -1, false)
                        } else {
                            onEmptyData(error.errorMessage(), View.OnClickListener { getData() })
                        }
                    }
                })
    }

}
