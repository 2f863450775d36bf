/*
 * Retrofit interface for per-match data: lineup, statistics, betting odds and rivals. Each
 * endpoint selects the match through the matchId query parameter.
 */
package com.brarolia.data.api

import com.brarolia.ui.screens.match.models.InstatModel
import com.brarolia.ui.screens.match.models.LineupModel
import com.brarolia.ui.screens.match.models.MatchRivalsResponse
import com.brarolia.ui.screens.match.models.WinlineModel

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import rx.Observable

interface MatchApi {

    @GET("/instat/match/lineup")
    fun getMatchLineup(@Header("Device-ID") deviceUniqueToken: String,
                       @Query("matchId") matchId: String)
            : Observable<LineupModel>


    /**
     * This path has no leading slash, so unlike the other paths here it is resolved relative to
     * the base URL's path.
     */
    @GET("instat/match/statistic")
    fun getMatchInstat(@Header("Device-ID") deviceUniqueToken: String,
                       @Query("matchId") matchId: String)
            : Observable<InstatModel>

    /**
     * The Device-ID header is sent, as for lineup and statistics.
     */
    @GET("/winline/match")
    fun getMatchWinline(@Header("Device-ID") deviceUniqueToken: String,
                        @Query("matchId") matchId: String)
            : Observable<WinlineModel>

    /**
     * This is the only method in this interface without a Device-ID header.
     */
    @GET("/instat/match/enemies")
    fun getMatchRivals(@Query("matchId") matchId: String)
            : Observable<MatchRivalsResponse>
}
