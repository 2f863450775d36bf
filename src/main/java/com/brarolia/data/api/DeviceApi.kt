/*
 * Retrofit interface that registers the device and reads or writes its push notification tags,
 * each call keyed by the Device-ID header.
 */
package com.brarolia.data.api

import com.brarolia.data.models.api.user.DeviceRequest
import com.brarolia.ui.screens.profile_notifications.models.TagsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import rx.Observable

interface DeviceApi {

    /**
     * Void result: subscribers only learn whether the update succeeded or failed.
     */
    @POST("/api/device/update")
    fun updateDevice(@Header("Device-ID") deviceUniqueToken: String,
                     @Body request: DeviceRequest)
            : Observable<Void>


    @GET("/api/push/getTags")
    fun getPushTags(@Header("Device-ID") deviceId: String): Observable<List<TagsResponse>>

    /**
     * The tag map is sent as the request body, serialized by the configured converter.
     */
    @POST("/api/push/setTags")
    fun setPushTags(@Header("Device-ID") deviceId: String,
                    @Body tags: HashMap<String, String>
    ): Observable<Void>
}
