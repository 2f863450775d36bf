/*
 * Retrofit interface for a streaming service. It fetches live stream and recorded media
 * descriptors by id, using account and auth token query parameters, and reports a view of a
 * translation as a form post.
 */
package com.brarolia.data.api

import com.brarolia.ui.screens.video.models.EagleRecordResponse
import com.brarolia.ui.screens.video.models.EagleStreamResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import rx.Completable
import rx.Observable

interface EagleApi {

    /**
     * The id is substituted into the path, and account and token are sent as the account and
     * auth_token query parameters.
     */
    @GET("/streaming/translations/{id}/watch.json")
    fun getStream(@Path("id") id: String,
                  @Query("account") account: String,
                  @Query("auth_token") token: String
    ): Observable<EagleStreamResponse>


    @GET("/media/records/{id}/watch.json")
    fun getRecord(@Path("id") id: String,
                  @Query("account") account: String,
                  @Query("auth_token") token: String
    ): Observable<EagleRecordResponse>

    @FormUrlEncoded
    @POST
    fun sendTranslationView(@Url url: String,
                            @Field(value = "translation_id", encoded = true) id: String,
                            @Field(value = "embed_url", encoded = true) embedUrl: String
                            )
            : Completable
}
