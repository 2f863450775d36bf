/*
 * Profile use cases over two repositories: profileRepo holds the current ProfileModel as a
 * property, and userRepo makes the reactive user, avatar and email-code calls. getCards stores the
 * fetched profile in profileRepo, and the card lookups read only the profile cached there at call
 * time.
 */
package com.brarolia.ui.screens.profile.interactors

import com.brarolia.data.models.api.user.EmailValidateRequest
import com.brarolia.data.models.api.user.FinchUserRequest
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.screens.bonusCards.views.BonusCardViewModel
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.ui.screens.profile_cards.models.CardModel
import javax.inject.Inject
import rx.Completable
import rx.Observable
import rx.Single
import rx.schedulers.Schedulers

class ProfileInteractor @Inject constructor(private val profileRepo: ProfileRepository,
                                            private val userRepo: UserRepository) {


    fun getProfile(): ProfileModel? = profileRepo.profile

    /**
     * Falls back to an empty string when there is no profile or no mail.
     */
    fun getEmail(): String = profileRepo.profile?.mail?: ""

    fun setEmail(value: String){
        // Does nothing without a profile; the edited object is assigned back through the profile
        // setter.
        profileRepo.profile?.apply {
            mail = value
            profileRepo.profile = this
        }
    }

    /**
     * Each emitted profile is marked cardsLoaded and stored before being mapped to its cards, with
     * null cards giving an empty list; toSingle fails unless exactly one profile is emitted.
     */
    fun getCards(): Single<List<CardModel>> = userRepo.getBraroliaUser()
            .doOnNext { profileModel ->
                profileModel.cardsLoaded = true
                profileRepo.profile = profileModel
            }
            .flatMapSingle { Single.just(it.cards?.toList()?: emptyList()) }
            .toSingle()
            .subscribeOn(Schedulers.io())


    /**
     * An empty path clears the photo by sending an empty photo value; any other path is uploaded.
     */
    fun updateAvatar(path: String): Completable =
            if (path.isEmpty())
                userRepo.updateFinchUser(FinchUserRequest().apply { photo = "" }).toCompletable()
            else
                userRepo.uploadAvatar(path)

    /**
     * toSingle fails when no cached card has this id, or when more than one does.
     */
    fun getCardInfoViewModel(cardId: String): Single<BonusCardViewModel> =
            Observable.just(profileRepo.profile)
                    .flatMap { Observable.from(it?.cards) }
                    .filter { it.cardId == cardId }
                    .map { BonusCardViewModel(it.cardId?:"", it.cardNumber?:"", it.getDenariesString(), it.getDiscountString(), it.cardImage!!, it.cardBonusType!!) }
                    .toSingle()


    /**
     * Observable.from over a list emits synchronously inside subscribe, so number is set before
     * the return; no match gives "", and with duplicate ids the last one wins.
     */
    fun getCardNumber(cardId: String): String{
        val cards = profileRepo.profile?.cards?: emptyList()
        var number = ""
        Observable.from(cards)
                .filter { it.cardId == cardId }
                .subscribe{ number = it.cardNumber }

        return number
    }

    /**
     * Same synchronous lookup; returns null when no card matches.
     */
    fun getCard(cardId: String): CardModel?{
        val cards = profileRepo.profile?.cards?: emptyList()
        var card: CardModel? = null
        Observable.from(cards)
                .filter { it.cardId == cardId }
                .subscribe{ card = it }

        return card
    }

    fun sendEmailValidation(requestedMail: String): Completable =  userRepo.sendValidateEmailCode(EmailValidateRequest(requestedMail))

    fun checkEmailValidationCode(email: String, code: String): Completable =  userRepo.checkValidationEmailCode(email, code)
}
