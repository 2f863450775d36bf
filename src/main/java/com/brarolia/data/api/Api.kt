/*
 * Retrofit interface for the content endpoints; every method returns an RxJava 1 Observable. Fixed
 * query parameters are written into each @GET path, and the @Query arguments are appended after
 * them. Most methods send the caller's device token as the Device-ID header.
 */
package com.brarolia.data.api

import com.brarolia.data.models.api.broadcast.VideoContentResponse
import com.brarolia.ui.screens.match.models.InstatGroupModel
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.matchArchive.models.MatchArchiveResponse
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.news.models.MaterialsPageResponse
import com.brarolia.ui.screens.news.models.NewsPageResponse
import com.brarolia.ui.screens.person.models.PersonPageResponse
import com.brarolia.ui.screens.team.models.TeamResponse
import com.brarolia.ui.screens.video.models.VideoPageResponse
import com.brarolia.ui.screens.video.models.VideoRubric

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import rx.Observable

interface Api {

    /**
     * Without a leading slash this path is resolved relative to the base URL's path, while paths
     * starting with "/" replace it. The page string is appended, so page "2" adds &page=2 after
     * count=50.
     */
    @GET("json/query/allNews?variant=defaultJs.json&field=date&direction=desc&mainPage=true&video=true&urlName=news&count=50")
    fun getAllNews(@Header("Device-ID") deviceUniqueToken: String,
                   @Query("page") page: String
    ): Observable<NewsPageResponse>

    /**
     * Returns the raw Response<ResponseBody> instead of a converted model, so the caller reads the
     * status and parses the body itself.
     */
    @GET("/json/snapshot/?id=mainPage&variant=mainPageJs.json&entity=Hardcode")
    fun getMainPage(@Header("Device-ID") deviceUniqueToken: String) : Observable<Response<ResponseBody>>


    @GET("json/query/personNews?variant=fullJs.json")
    fun getPerson(@Header("Device-ID") deviceUniqueToken: String,
                  @Query("id") personId: String) : Observable<PersonPageResponse>

    /**
     * Shared snapshot endpoint: the caller chooses the id, entity and variant, and the body is
     * converted into a MatchModel.
     */
    @GET("/json/snapshot/")
    fun getMatch(@Header("Device-ID") deviceUniqueToken: String,
                 @Query("id") id: String, @Query("entity") entity: String,
                 @Query("variant") variant: String)
            : Observable<MatchModel>


    /**
     * Banner materials come back in the same page wrapper type as the about and FAQ pages.
     */
    @GET("/json/query/braroliaBanners?variant=defaultJs.json")
    fun getBanners(@Header("Device-ID") deviceUniqueToken: String) : Observable<MaterialsPageResponse>


    /**
     * Snapshot endpoint with entity fixed to Video; only the id comes from the caller.
     */
    @GET("/json/snapshot/?variant=defaultJs.json&entity=Video")
    fun getVideo(@Header("Device-ID") deviceUniqueToken: String,
                 @Query("id") id: String): Observable<MaterialModel>


    @GET("/json/snapshot/?id=mainPage&variant=videoJs.json&entity=Hardcode")
    fun getVideos(@Header("Device-ID") deviceUniqueToken: String): Observable<VideoPageResponse>

    /**
     * Like getMainPage, this returns the raw response body and selects the page through the
     * variant parameter.
     */
    @GET("/json/snapshot/?id=mainPage&variant=matchCenterJs.json&entity=Hardcode")
    fun getStatisticPage(@Header("Device-ID") deviceUniqueToken: String) : Observable<Response<ResponseBody>>

    @GET("/json/snapshot/?id=mainPage&variant=stadiumJs.json&entity=Hardcode")
    fun getStadionPage(@Header("Device-ID") deviceUniqueToken: String) : Observable<Response<ResponseBody>>

    /**
     * About entries are requested in ascending order of their order field.
     */
    @GET("/json/query/static?variant=defaultJs.json&type=about&field=order&direction=asc")
    fun getAboutPage(@Header("Device-ID") deviceUniqueToken: String) : Observable<MaterialsPageResponse>

    @GET("/json/query/static?variant=defaultJs.json&type=profile")
    fun getFAQPage(@Header("Device-ID") deviceUniqueToken: String) : Observable<MaterialsPageResponse>

    @GET("/json/query/static?variant=defaultJs.json&type=store_faq")
    fun getStoreFAQPage(@Header("Device-ID") deviceUniqueToken: String) : Observable<MaterialsPageResponse>

    /**
     * This is one of two getMaterial overloads; this one takes id, entity and variant and returns
     * one MaterialModel.
     */
    @GET("/json/snapshot/")
    fun getMaterial(@Header("Device-ID") deviceUniqueToken: String,
                    @Query("id") id: String, @Query("entity") entity: String,
                    @Query("variant") variant: String)
            : Observable<MaterialModel>

    @GET("/api/video")
    fun getYouTubeVideo(@Header("Device-ID") deviceUniqueToken: String, @Query("videoId") videoId: Long?)
            : Observable<VideoContentResponse>

    @GET("/api/broadcast")
    fun getBroadcast(@Header("Device-ID") deviceUniqueToken: String, @Query("broadcastId") broadcastId: String)
            : Observable<VideoContentResponse>


    /**
     * Static materials are looked up by urlName and returned in the news page wrapper.
     */
    @GET("/json/query/static?variant=defaultJs.json")
    fun getStatic(@Header("Device-ID") deviceUniqueToken: String, @Query("urlName") urn: String): Observable<NewsPageResponse>

    /**
     * The two-argument getMaterial overload queries allNews by urn and returns a news page rather
     * than one MaterialModel.
     */
    @GET("/json/query/allNews?variant=defaultJs.json")
    fun getMaterial(@Header("Device-ID") deviceUniqueToken: String, @Query("urn") urn: String): Observable<NewsPageResponse>

    /**
     * Unlike most endpoints in this interface, this one sends no Device-ID header.
     */
    @GET("/json/query/tournaments?variant=matchesJs.json&field=order&direction=asc&mainPage=true")
    fun getMatchArchive(): Observable<MatchArchiveResponse>

    @GET("/json/query/teams?variant=defaultJs.json&mainTeams=true&field=order&direction=asc")
    fun getTeams(@Header("Device-ID") deviceUniqueToken: String): Observable<TeamResponse>

    /**
     * The person id goes into the query string as personId, not as a path segment.
     */
    @GET("/instat/person/statistic")
    fun getPersonInstat(@Header("Device-ID") deviceUniqueToken: String, @Query("personId") personId: String): Observable<InstatGroupModel>

    /**
     * This is a relative path with no leading slash, so it resolves under the base URL's path.
     */
    @GET("json/snapshot/?variant=rubricAndVideosJs.json&entity=Rubric")
    fun getRubricVideo(@Header("Device-ID") deviceUniqueToken: String, @Query("id") rubricId: String): Observable<VideoRubric>


    /**
     * Typed as Void, so only completion or an error is meaningful to the subscriber.
     */
    @GET("/test/500")
    fun test500(): Observable<Void>
}
