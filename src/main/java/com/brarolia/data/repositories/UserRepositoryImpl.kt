/*
 * Implements UserRepository by turning each user operation into a call on UserApi, building
 * LoginRequest or other request bodies from arguments and stored credentials. Most calls attach
 * the device id from BraroliaApp.getAndroidId() and the token from PreferenceRepository. Both are
 * read when the method is called, not when the stream is subscribed. Every returned stream except
 * getMediahostingUrl subscribes on the io scheduler and delivers on the Android main thread, so
 * subscribers can touch UI directly. Two calls have side effects: getBraroliaUser stores the
 * loaded profile in ProfileRepository, and checkUserPassword reports to StatRepo.
 */
package com.brarolia.data.repositories

import com.brarolia.DI.qualifiers.DeviceId
import com.brarolia.BraroliaApp
import com.brarolia.data.api.UserApi
import com.brarolia.data.models.api.user.EmailValidateCodeRequest
import com.brarolia.data.models.api.user.EmailValidateRequest
import com.brarolia.data.models.api.user.FinchUserRequest
import com.brarolia.data.models.api.user.ImageUrlResponse
import com.brarolia.data.models.api.user.LoginRequest
import com.brarolia.data.models.api.user.LoginResponse
import com.brarolia.data.models.api.user.MediaHostingResponse
import com.brarolia.ui.screens.city_search.models.AddressResponse
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.ui.screens.profile_cards.models.CardResponse
import com.brarolia.ui.screens.profile_cards.models.CardTransaction
import com.brarolia.ui.screens.store_orders.models.OrdersResponse

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import rx.Completable
import rx.Observable
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Singleton, so one instance and its injected collaborators serve all callers. The class keeps no
 * mutable state of its own, and the injected deviceId is read only by uploadAvatar.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
        private val api: UserApi,
        private val preferenceRepository: PreferenceRepository,
        private val stat: StatRepo,
        private val profileRepo: ProfileRepository,
        @DeviceId private val deviceId: String
) :UserRepository{

        /**
         * Confirms an emailed code. The request carries whatever password getAuthData() currently
         * holds, alongside the email and the code.
         */
        override fun checkValidationEmailCode(email: String, code: String): Completable{
                val request = EmailValidateCodeRequest(
                        mail = email,
                        code = code,
                        password = preferenceRepository.getAuthData().password)

                // subscribeOn(io) runs the network call off the main thread, and
                // observeOn(mainThread) then moves completion and errors to the Android main
                // thread. The same pair, in this order, ends every call below except
                // getMediahostingUrl.
                return api.checkValidateMailCode(
                                deviceId = BraroliaApp.getAndroidId(),
                                token = preferenceRepository.getToken(),
                                request = request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Passes the caller-built request through unchanged, adding only the device id and token.
         */
        override fun sendValidateEmailCode(request: EmailValidateRequest): Completable{
                return api.sendValidateMailCode(
                        deviceId = BraroliaApp.getAndroidId(),
                        token = preferenceRepository.getToken(),
                        request = request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Fetches the profile, with the stored password as the only LoginRequest field set here.
         */
        override fun getBraroliaUser() : Observable<ProfileModel> {
                val requestBody = LoginRequest()
                requestBody.password = preferenceRepository.getAuthData().password
                // doOnNext writes each profile to profileRepo.profile before observeOn queues it.
                // ProfileRepository therefore already holds the latest profile when main-thread
                // subscribers receive it.
                return api.getBraroliaUser(
                                deviceId = BraroliaApp.getAndroidId(),
                                token = preferenceRepository.getToken(),
                                request = requestBody)
                        .doOnNext { profile -> profileRepo.profile = profile }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Same device id and token pattern with no request body; unlike getBraroliaUser, the
         * result is not stored in profileRepo.
         */
        override fun getFinchUser() : Observable<ProfileModel> =
                api.getFinchUser(
                        deviceId = BraroliaApp.getAndroidId(),
                        token = preferenceRepository.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())


        /**
         * No schedulers are applied, so the call runs on whichever thread subscribes. Inside
         * uploadPhoto, the outer subscribeOn(io) covers it.
         */
        override fun getMediahostingUrl(): Observable<ImageUrlResponse> = api.getMediaHostingUrl(
                        deviceId = BraroliaApp.getAndroidId(),
                        token = preferenceRepository.getToken())

        /**
         * Returns a Single, so the subscriber gets exactly one OrdersResponse or an error.
         */
        override fun getOrders() : Single<OrdersResponse> =
                api.getOrders(
                                deviceId = BraroliaApp.getAndroidId(),
                                token = preferenceRepository.getToken())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        /**
         * First phone login step: only the phone is set, and no token is sent. authSms,
         * sendResetPassSMS, checkResetPassSMS, resetPass and authPass likewise omit the token.
         */
        override fun login(phone:String) : Observable<LoginResponse> {
                val authRequest = LoginRequest()
                authRequest.phone = phone
                return api.login(deviceId = BraroliaApp.getAndroidId(),request = authRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

                /**
                 * Second login step, sending the phone and the SMS code together in one
                 * LoginRequest.
                 */
                override fun authSms(phone:String, smsCode:String) : Observable<LoginResponse>  {
                val authRequest = LoginRequest()
                authRequest.phone = phone
                authRequest.code = smsCode
                return api.authSms(deviceId = BraroliaApp.getAndroidId(),request = authRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * The return type is inferred from api.logout. The token is read from preferences at call
         * time, and nothing here clears it afterwards.
         */
        override fun logout() = api.logout(
                deviceId = BraroliaApp.getAndroidId(),
                token = preferenceRepository.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        /**
         * Sends the whole ProfileModel as the request body; profileRepo is not updated here.
         */
        override fun updateUserDetails(profileModel: ProfileModel) = api.updateUser(
                        deviceId = BraroliaApp.getAndroidId(),
                        token = preferenceRepository.getToken(),
                        request =  profileModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        override fun updateFinchUser(finchUserRequest : FinchUserRequest) = api.updateFinchUser(
                        deviceId = BraroliaApp.getAndroidId(),
                        token = preferenceRepository.getToken(),
                        request =  finchUserRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        /**
         * Checks a password passed in by the caller rather than the stored one used by
         * getBraroliaUser and getCardTransactions.
         */
        override fun checkUserPassword(password: String) : Observable<Void>{
                val authRequest = LoginRequest()
                authRequest.password = password
                return api.checkUserPassword(
                                deviceId = BraroliaApp.getAndroidId(),
                                token = preferenceRepository.getToken(),
                                request = authRequest)
                        .doOnNext {
                            // Runs once per emitted item, so a response that completes without
                            // emitting sends no stat event.
                            stat.sendBraroliaBusLogin()
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * The card history request combines the stored password and cardId in a single
         * LoginRequest.
         */
        override fun getCardTransactions(cardId: String) : Observable<List<CardTransaction>>{
                val requestBody = LoginRequest()
                requestBody.password = preferenceRepository.getAuthData().password
                requestBody.cardId = cardId
                return api.getCardTransactions(
                                deviceId = BraroliaApp.getAndroidId(),
                                token = preferenceRepository.getToken(),
                                request = requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Takes the password as an argument instead of reading getAuthData().
         */
        override fun getUserCards(password: String) : Observable<CardResponse>{
                val requestBody = LoginRequest()
                requestBody.password = password
                return api.getUserCards(
                                deviceId = BraroliaApp.getAndroidId(),
                                token = preferenceRepository.getToken(),
                                request = requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Two-step upload: first fetch the hosting address and signature, then post the file
         * inside flatMap. The upload starts only after the address arrives, and one upload runs
         * per emitted address.
         */
        override fun uploadPhoto(photoUrl:String): Observable<MediaHostingResponse> {
                return getMediahostingUrl().flatMap { url ->
                        if (url == null) null else {
                                val signature = url.sig
                                // The signature is appended as a query parameter, so url "U" with
                                // sig "S" gives "U?sig=S". The value is concatenated as is, with
                                // no encoding.
                                val urlWithSignature = url.url + "?sig=" + signature

                                // Without a photo path a placeholder "empty" part is sent instead of a file
                                val body: MultipartBody.Part = if (!photoUrl.isEmpty()) {
                                        // The path names a local file whose bytes OkHttp reads
                                        // when it writes the body. The part uses the form field
                                        // "file" with the file's own name, so /x/p.jpg is sent
                                        // with filename p.jpg.
                                        val file = File(photoUrl)
                                        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                                } else MultipartBody.Part.createFormData("file", "empty")

                                // The signed address is passed as hostingUrl, together with the
                                // device id and token.
                                api.uploadPhoto(
                                                deviceId = BraroliaApp.getAndroidId(),
                                                token = preferenceRepository.getToken(),
                                                hostingUrl = urlWithSignature,
                                                file = body)
                        }
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Unlike every other call, this sends the injected deviceId rather than
         * BraroliaApp.getAndroidId(). The path is wrapped directly as a multipart file with no
         * empty-path branch, unlike uploadPhoto.
         */
        override fun uploadAvatar(imagePath: String): Completable {
                val file = File(imagePath)
                val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name,
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))
                return api.uploadAvatar(
                        deviceId =  deviceId,
                        token = preferenceRepository.getToken(),
                        request =  multipartBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * First password-reset step: sends only the phone, with the device id.
         */
        override fun sendResetPassSMS(phone: String) : Observable<LoginResponse> {
                val authRequest = LoginRequest()
                authRequest.phone = phone
                return api.sendResetPassSMS(
                                deviceId = BraroliaApp.getAndroidId(),
                                request = authRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Second reset step: the phone and the received code are checked together.
         */
        override fun checkResetPassSMS(phone: String, code: String): Observable<LoginResponse> {
                val authRequest = LoginRequest()
                authRequest.phone = phone
                authRequest.code = code
                return api.checkResetPassSMS(
                                deviceId = BraroliaApp.getAndroidId(),
                                request = authRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Final reset step: sends the phone with the new password; the code checked earlier is not
         * included.
         */
        override fun resetPass(phone: String, password: String): Observable<LoginResponse> {
                val authRequest = LoginRequest()
                authRequest.phone = phone
                authRequest.password = password
                return api.resetPassword(deviceId = BraroliaApp.getAndroidId(),request = authRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Password login with phone and password, needing no stored token.
         */
        override fun authPass(phone: String, password: String): Observable<LoginResponse> {
                val authRequest = LoginRequest()
                authRequest.phone = phone
                authRequest.password = password
                return api.authPassword(deviceId = BraroliaApp.getAndroidId(),request = authRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Address suggestions take only the query text, with no device id or token.
         */
        override fun getRegionSuggest(query: String): Observable<List<AddressResponse>> =
                api.getRegionSuggest(query = query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

        /**
         * Same shape as getRegionSuggest, calling the city suggestion endpoint instead.
         */
        override fun getCitySuggest(query: String): Observable<List<AddressResponse>> =
                api.getCitySuggest(query = query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

}
