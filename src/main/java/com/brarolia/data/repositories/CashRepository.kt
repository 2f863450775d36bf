/*
 * Contract for a local store of screen responses, where each save method pairs with a getter for
 * the same type. Six of the getters return an RxJava Observable, while the event match models come
 * back as a Single list.
 */
package com.brarolia.data.repositories

import com.brarolia.ui.screens.main.models.MainPageResponse
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.stadium.models.StadiumResponse
import com.brarolia.ui.screens.statistic.models.StatisticResponse
import com.brarolia.ui.screens.store.models.StorePageResponse
import com.brarolia.ui.screens.team.models.TeamResponse
import com.brarolia.ui.screens.video.models.VideoPageResponse

import java.util.ArrayList

import rx.Observable
import rx.Single

interface CashRepository {
    fun saveMain(mainPageResponse: MainPageResponse)
    fun getMain(): Observable<MainPageResponse>

    fun saveStadium(stadiumResponse: StadiumResponse)
    fun getStadium(): Observable<StadiumResponse>

    fun saveTeam(teamResponse: TeamResponse)
    fun getTeam(): Observable<TeamResponse>

    fun saveVideo(videoPageResponse: VideoPageResponse)
    fun getVideo(): Observable<VideoPageResponse>

    fun saveStore(storePageResponse: StorePageResponse)
    fun getStore(): Observable<StorePageResponse>

    fun saveStatistic(statisticResponse: StatisticResponse)
    fun getStatistic(): Observable<StatisticResponse>

    /**
     * Unlike the other pairs, the getter is declared before its save method. The save takes a
     * mutable ArrayList, while the getter returns a read-only List.
     */
    fun getEventTickets():Single<List<MatchModel>>
    fun saveEventTickets(matchModels:ArrayList<MatchModel>)


}
