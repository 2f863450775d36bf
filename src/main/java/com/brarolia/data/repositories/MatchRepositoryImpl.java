/*
 * Fetches match details from MatchApi. The Instat, Winline and lineup requests pass the Android id
 * from BraroliaApp together with the match id. Every call subscribes on the io scheduler and
 * delivers on the Android main thread, so results can update views directly.
 */
package com.brarolia.data.repositories;

import com.brarolia.BraroliaApp;
import com.brarolia.data.api.MatchApi;
import com.brarolia.ui.screens.match.models.InstatModel;
import com.brarolia.ui.screens.match.models.LineupModel;
import com.brarolia.ui.screens.match.models.MatchRivalsResponse;
import com.brarolia.ui.screens.match.models.WinlineModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class MatchRepositoryImpl implements MatchRepository {

    private MatchApi api;

    @Inject
    public MatchRepositoryImpl(MatchApi api) {
        this.api = api;
    }

    @Override
    public Observable<InstatModel> getMatchInstat(String matchId) {
        return api.getMatchInstat(BraroliaApp.getAndroidId(), matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<WinlineModel> getMatchWinline(String matchId) {
        return api.getMatchWinline(BraroliaApp.getAndroidId(), matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LineupModel> getMatchLineup(String matchId) {
        return api.getMatchLineup(BraroliaApp.getAndroidId(), matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchRivalsResponse> getMatchRivals(String rivalType) {
        // Only this request leaves out the device id. The rival type is passed straight to the
        // API.
        return api.getMatchRivals(rivalType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
