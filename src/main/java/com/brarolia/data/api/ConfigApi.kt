/*
 * Retrofit interface that fetches a named Config object.
 */
package com.brarolia.data.api

import com.brarolia.data.models.api.config.Config

import retrofit2.http.GET
import retrofit2.http.Path

import rx.Observable

interface ConfigApi {

    /**
     * The relative path is resolved against the base URL, with configName filling the single path
     * segment.
     */
    @GET("configs/{config_name}")
    fun getConfig(@Path("config_name")configName: String
    ): Observable<Config>

}
