/*
 * Shows the user's cards and each card's transactions, passing data to the view through
 * CardsFactory. getData first uses the profile cached in profileRepository and calls getApiData
 * when there is no profile or its cards were never fetched. getApiData fetches the user, marks the
 * cards as loaded, shows them or an empty state, and then caches the profile. getTransactions
 * loads one card's transactions on its own. Both requests are bound to the fragment's view
 * lifecycle and are dropped at DESTROY_VIEW.
 */
package com.brarolia.ui.screens.profile_cards.presenters

import android.view.View
import com.brarolia.R
import com.brarolia.data.PreferenceInteractor
import com.brarolia.data.exceptions.NoDataException
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BaseInterface
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.ui.screens.profile_cards.factories.CardsFactory
import com.brarolia.ui.screens.profile_cards.models.CardModel
import com.brarolia.ui.screens.profile_cards.models.CardTransaction
import com.brarolia.ui.screens.splash.ConfigInteractor
import com.brarolia.ui.screens.web.UrlExtra
import com.brarolia.utils.LogUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.errorMessage
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.FragmentEvent
import rx.Subscriber
import javax.inject.Inject

class CardsPresenter @Inject constructor(
        private val userRepository: UserRepository,
        val profileRepository: ProfileRepository,
        val configInteractor: ConfigInteractor,
        val prefsInteractor: PreferenceInteractor,
        val router: BraroliaRouter
) : BasePresenter<BaseInterface>() {

    override fun getData() {

        // With no cached profile there is nothing to show, so it fetches from the API and returns
        // before the model is used.
        val profileModel = profileRepository.profile ?: run {
            getApiData(false)
            return
        }

        profileModel.cards.let {
            if (!it.isNullOrEmpty()) {
                CardsFactory.parseCards(it, view)
                return
            }
        }

        // isCardsLoaded tells "fetched and empty" apart from "never fetched". Only the first shows
        // the no-cards screen with a new-card action; the second fetches again.
        if (profileModel.isCardsLoaded) {
            onEmptyData(ResUtils.getString(R.string.no_cards),
                    ResUtils.getString(R.string.new_card), View.OnClickListener {
                // Opens the config's "new_card" entry with its title in the current language,
                // using empty strings when the title or url is missing. If the config or the entry
                // is absent, the click does nothing.
                configInteractor.getConfig()?.profile?.fetch?.get("new_card")?.apply {
                    router.navigateTo("url_activity", UrlExtra(title?.locales?.get(prefsInteractor.language) ?: "", url ?: "", null))
                }
            })

        } else
            getApiData(false)
    }

    /**
     * When update is true, the loading indicator is not shown, so a refresh keeps the current
     * content on screen.
     */
    override fun getApiData(update: Boolean) {
        userRepository.getBraroliaUser()
                .compose(RxLifecycle.bindUntilEvent<ProfileModel, FragmentEvent>(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe { if (!update) onLoading(true) }
                .subscribe(object : Subscriber<ProfileModel>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                        onLoading(false)
                        onEmptyData(e.errorMessage(), View.OnClickListener { getApiData(false) })
                    }

                    override fun onNext(profileModel: ProfileModel?) {
                        // A null profile goes through onError, so it gets the same error state
                        // with a retry that fetches again.
                        if (profileModel == null) {
                            onError(NoDataException())
                            return
                        }
                        onLoading(false)
                        // The flag is set before caching so that later getData calls with no cards
                        // show the empty state instead of fetching again.
                        profileModel.isCardsLoaded = true

                        profileModel.cards.let {
                            if (!it.isNullOrEmpty()) {
                                CardsFactory.parseCards(it, view)
                            } else {
                                onEmptyData(ResUtils.getString(R.string.no_cards),
                                        ResUtils.getString(R.string.new_card), View.OnClickListener {
                                    configInteractor.getConfig()?.profile?.fetch?.get("new_card")?.apply {
                                        router.navigateTo("url_activity", UrlExtra(title?.locales?.get(prefsInteractor.language) ?: "", url ?: "", null))
                                    }
                                })
                            }
                        }

                        // The cache is written only after a successful result is shown; on error,
                        // the cached profile stays as it was.
                        profileRepository.profile = profileModel
                    }

                })
    }

    fun getTransactions(cardModel: CardModel?) {
        // A null card is ignored and nothing on screen changes.
        if (cardModel == null) return

        userRepository.getCardTransactions(cardModel.cardId)
                .compose(RxLifecycle.bindUntilEvent<List<CardTransaction>, FragmentEvent>(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe {
                    // Clearing on subscribe removes the previous card's list before the new one
                    // loads.
                    onClearData()
                    onLoading(true)
                }
                .subscribe(object : Subscriber<List<CardTransaction>>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        LogUtils.printStack(e)
                        onLoading(false)

                        // NoDataException means the card has no transactions, so the message has
                        // no retry. Any other error offers a retry with the same card.
                        when (e) {
                            is NoDataException -> onEmptyData(ResUtils.getString(R.string.no_transactions))
                            else -> onEmptyData(e.errorMessage(), View.OnClickListener { getTransactions(cardModel) })
                        }

                    }

                    override fun onNext(cardTransactions: List<CardTransaction>?) {
                        // A null or empty list is passed to onError as NoDataException, which ends
                        // in the no-transactions message.
                        if (!cardTransactions.isNullOrEmpty()) {
                            onLoading(false)
                            // Clearing again here drops any empty or error state shown since the
                            // request started.
                            onClearData()
                            CardsFactory.parseTransactions(cardTransactions!!, view)
                        } else
                            onError(NoDataException())
                    }

                })
    }

    companion object {

        private val TAG = CardsPresenter::class.java.simpleName
    }
}
