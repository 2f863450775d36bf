/*
 * Declares the user account contract that screens depend on. It covers phone login finished by SMS
 * code or password, profile and card data, address suggestions, password reset, email validation
 * and photo upload. Results come back as RxJava streams, so nothing runs until a caller
 * subscribes.
 */
package com.brarolia.data.repositories

import com.brarolia.data.models.api.user.EmailValidateRequest
import com.brarolia.data.models.api.user.FinchUserRequest
import com.brarolia.data.models.api.user.ImageUrlResponse
import com.brarolia.data.models.api.user.LoginResponse
import com.brarolia.data.models.api.user.MediaHostingResponse
import com.brarolia.ui.screens.city_search.models.AddressResponse
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.ui.screens.profile_cards.models.CardResponse
import com.brarolia.ui.screens.profile_cards.models.CardTransaction
import com.brarolia.ui.screens.store_orders.models.OrdersResponse

import rx.Completable
import rx.Observable
import rx.Single

/**
 * Completable methods report only completion or error with no value. checkUserPassword likewise
 * signals its outcome through an Observable of Void.
 */
interface UserRepository {

    fun login(phone: String): Observable<LoginResponse>
    fun authSms(phone: String, smsCode: String): Observable<LoginResponse>
    fun authPass(phone: String, password: String): Observable<LoginResponse>
    fun getBraroliaUser(): Observable<ProfileModel>
    fun getFinchUser(): Observable<ProfileModel>
    fun updateFinchUser(finchUserRequest: FinchUserRequest): Observable<LoginResponse>
    fun getCardTransactions(cardId: String): Observable<List<CardTransaction>>
    fun getUserCards(password: String): Observable<CardResponse>
    fun updateUserDetails(profileModel: ProfileModel): Completable
    fun logout(): Observable<LoginResponse>
    fun getRegionSuggest(query: String): Observable<List<AddressResponse>>
    fun getCitySuggest(query: String): Observable<List<AddressResponse>>
    /**
     * These three reset methods take the phone number separately on each call. No state linking
     * them is visible here.
     */
    fun checkResetPassSMS(phone: String, code: String): Observable<LoginResponse>
    fun sendResetPassSMS(phone: String): Observable<LoginResponse>
    fun resetPass(phone: String, password: String): Observable<LoginResponse>
    fun checkUserPassword(password: String): Observable<Void>
    /**
     * uploadPhoto returns a MediaHostingResponse, while uploadAvatar returns only a Completable.
     */
    fun uploadPhoto(photoUrl: String): Observable<MediaHostingResponse>
    fun getOrders(): Single<OrdersResponse>
    fun uploadAvatar(imagePath: String): Completable
    fun getMediahostingUrl(): Observable<ImageUrlResponse>
    fun sendValidateEmailCode(request: EmailValidateRequest): Completable
    fun checkValidationEmailCode(email: String, code: String): Completable

}
