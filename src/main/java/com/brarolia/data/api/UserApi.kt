/*
 * Declares the Retrofit calls for user accounts: login by password or SMS, password reset, reading
 * and updating the profile, card and receipt lists, photo uploads, email confirmation, city and
 * region lookup, and store orders. The six login and reset calls send only Device-ID, and the two
 * suggestion calls send no headers at all. Every other call also needs the Authorization token
 * from the caller. LoginRequest serves as the body for many unrelated calls. Most calls return
 * RxJava 1 Observables, with Completable where only success matters and Single for store orders.
 */
package com.brarolia.data.api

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
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url
import rx.Completable
import rx.Observable
import rx.Single

interface UserApi {
    /**
     * No Authorization header is sent; the whole result comes back as one LoginResponse.
     */
    @POST("/api/user/login_v2")
    fun login(
        @Header("Device-ID") deviceId: String,
        @Body request: LoginRequest
    ): Observable<LoginResponse>

    @POST("/api/user/authPassword")
    fun authPassword(
        @Header("Device-ID") deviceId: String,
        @Body request: LoginRequest
    ): Observable<LoginResponse>

    @GET("/api/user/getImageUrl")
    fun getMediaHostingUrl(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String
    ): Observable<ImageUrlResponse>

    @GET("/api/user/me")
    fun getFinchUser(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String
    ): Observable<ProfileModel>

    /**
     * This is a GET with no body, yet its result is decoded as a LoginResponse.
     */
    @GET("/api/user/logout")
    fun logout(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String
    ): Observable<LoginResponse>

    @POST("/api/user/authSms")
    fun authSms(
        @Header("Device-ID") deviceId: String,
        @Body request: LoginRequest
    ): Observable<LoginResponse>

    /**
     * The token and a LoginRequest body are sent together, and the result is decoded into the same
     * ProfileModel that getFinchUser returns.
     */
    @POST("/api/user/me/soap")
    fun getBraroliaUser(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String, @Body request: LoginRequest
    ): Observable<ProfileModel>

    @POST("/api/user/receipts")
    fun getCardTransactions(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String, @Body request: LoginRequest
    ): Observable<List<CardTransaction>>

    @POST("/api/user/cards")
    fun getUserCards(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String, @Body request: LoginRequest
    ): Observable<CardResponse>

    /**
     * With Void as the type, only success or error matters, since the body is not mapped into any
     * model.
     */
    @POST("/api/user/checkPassword")
    fun checkUserPassword(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String, @Body request: LoginRequest
    ): Observable<Void>

    @POST
    @Multipart
    fun uploadPhoto(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String,
        @Url hostingUrl: String,
        @Part file: MultipartBody.Part
    ): Observable<MediaHostingResponse>

    @POST("/api/user/updateFinchUser")
    fun updateFinchUser(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String, @Body request: FinchUserRequest
    ): Observable<LoginResponse>

    /**
     * It sends a whole ProfileModel, the same type the profile reads return, so a fetched profile
     * can be edited and sent back. Only success or error is reported.
     */
    @POST("/api/user/update")
    fun updateUser(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String, @Body request: ProfileModel
    ): Completable

    /**
     * No headers are sent. The text is URL-encoded into the title parameter, and getRegionSuggest
     * differs only in its path.
     */
    @GET("/api/handbook/findCities")
    fun getCitySuggest(@Query("title") query: String): Observable<List<AddressResponse>>

    @GET("/api/handbook/findRegions")
    fun getRegionSuggest(@Query("title") query: String): Observable<List<AddressResponse>>

    /**
     * The three reset calls share the LoginRequest body and the LoginResponse result, and send no
     * token.
     */
    @POST("/api/user/resetPassword")
    fun resetPassword(
        @Header("Device-ID") deviceId: String,
        @Body request: LoginRequest
    ): Observable<LoginResponse>

    @POST("/api/user/sendResetPasswordSms")
    fun sendResetPassSMS(
        @Header("Device-ID") deviceId: String,
        @Body request: LoginRequest
    ): Observable<LoginResponse>

    @POST("/api/user/checkResetPasswordSms")
    fun checkResetPassSMS(
        @Header("Device-ID") deviceId: String,
        @Body request: LoginRequest
    ): Observable<LoginResponse>

    /**
     * Unlike uploadPhoto, this call always goes to a fixed path on the base host and ignores the
     * response body.
     */
    @POST("/api/user/uploadPhoto")
    @Multipart
    fun uploadAvatar(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String,
        @Part request: MultipartBody.Part
    ): Completable

    /**
     * Both email calls are Completables, so a rejected code shows up only as onError; no response
     * body is read.
     */
    @POST("/api/user/checkValidateMail")
    fun checkValidateMailCode(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String,
        @Body request: EmailValidateCodeRequest
    ): Completable

    @POST("/api/user/validateMail")
    fun sendValidateMailCode(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String,
        @Body request: EmailValidateRequest
    ): Completable

    /**
     * The path begins with a slash, so Retrofit resolves it from the host root of the base URL,
     * discarding any path the base URL has. It is a GET that uses /market rather than /api.
     */
    @GET("/market/allOrders")
    fun getOrders(
        @Header("Device-ID") deviceId: String,
        @Header("Authorization") token: String
    ): Single<OrdersResponse>

}
