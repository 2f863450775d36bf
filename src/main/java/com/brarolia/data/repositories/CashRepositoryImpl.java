/*
 * Caches screen responses in local storage through DatabaseWorker and reads them back as reactive
 * streams, always under the store name "cash" with a per-screen key such as "main", "video" or
 * "tickets". Each save method stamps the response with the current time and writes it on the io
 * scheduler without blocking the caller. Each get method reads the same key and emits the stored
 * object, or fails with NoDataException when the entry is missing, empty or stale. Staleness is
 * decided by the current app config's isCashValid on the saved timestamp, so a get only succeeds
 * after a recent save to the same key.
 */
package com.brarolia.data.repositories;

import com.brarolia.BraroliaApp;
import com.brarolia.data.DatabaseWorker;
import com.brarolia.data.exceptions.NoDataException;
import com.brarolia.ui.screens.main.models.MainPageResponse;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.stadium.models.StadiumResponse;
import com.brarolia.ui.screens.statistic.models.StatisticResponse;
import com.brarolia.ui.screens.store.models.StorePageResponse;
import com.brarolia.ui.screens.team.models.TeamResponse;
import com.brarolia.ui.screens.tickets.models.EventTicketsDBmodel;
import com.brarolia.ui.screens.video.models.VideoPageResponse;
import com.brarolia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds one DatabaseWorker and no other state. Each save method and its get method share one key
 * string, so renaming a key in only one of them makes every read of that page fail with
 * NoDataException.
 */
@Singleton
public class CashRepositoryImpl implements CashRepository {

    private static final String TAG = "CashRepositoryImpl";

    private DatabaseWorker dbWorker;

    @Inject
    public CashRepositoryImpl(DatabaseWorker dbWorker) {
        this.dbWorker = dbWorker;
    }


    @Override
    public void saveMain(MainPageResponse results) {
        // A null response is dropped without a write, so the previous cache entry for this key
        // stays in place.
        if (results == null) return;
        // The timestamp is set before the write so the stored copy carries its save time. This
        // changes the caller's own object, and because of subscribeOn(io) both steps run after
        // saveMain has already returned.
        Observable.just(results)
                .doOnNext(t -> t.setTimeStamp(System.currentTimeMillis()))
                .doOnNext(t -> dbWorker.<MainPageResponse>write("cash", "main", t))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<MainPageResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Write failures are only logged, so the caller is never told that a save
                        // failed.
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(MainPageResponse mainPageResponse) {

                    }
                });
    }

    @Override
    public Observable<MainPageResponse> getMain() {
        // Observable.create defers the database read until subscription. subscribeOn(io) keeps the
        // read off the main thread, and observeOn delivers the result or the error on the Android
        // main thread.
        return Observable.create((Subscriber<? super MainPageResponse> subscriber) -> {
            MainPageResponse mainPageResponse = dbWorker.read("cash", "main", null);
            // An entry counts as usable only when it exists, its list is non-null and non-empty,
            // and isCashValid accepts its timestamp. For example, a response saved with an empty
            // list always yields NoDataException, which callers can treat as a cache miss.
            if (mainPageResponse == null || mainPageResponse.getList() == null || mainPageResponse.getList().isEmpty() ||
                    !BraroliaApp.getCurrentConfig().isCashValid(mainPageResponse.getTimeStamp()))
                subscriber.onError(new NoDataException());
            else {
                subscriber.onNext(mainPageResponse);
            }
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveVideo(VideoPageResponse results) {
        if (results == null) return;
        // Uses the same write path as saveMain, under the key "video".
        Observable.just(results)
                .doOnNext(t -> t.setTimeStamp(System.currentTimeMillis()))
                .doOnNext(t -> dbWorker.<VideoPageResponse>write("cash", "video", t))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<VideoPageResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(VideoPageResponse videoPageResponse) {

                    }
                });
    }

    @Override
    public Observable<VideoPageResponse> getVideo() {
        return Observable.create((Subscriber<? super VideoPageResponse> subscriber) -> {
            VideoPageResponse videoPageResponse = dbWorker.read("cash", "video", null);
            // Unlike the other pages, a video entry passes if either collection has items. With
            // lastVideo empty but videoByRubric holding three rubrics, the entry is still emitted
            // while fresh. Only both being null or empty, or an expired timestamp, gives
            // NoDataException.
            if (videoPageResponse == null || ((videoPageResponse.getLastVideo() == null || videoPageResponse.getLastVideo().isEmpty()) &&
                    (videoPageResponse.getVideoByRubric() == null || videoPageResponse.getVideoByRubric().isEmpty())) ||
                    !BraroliaApp.getCurrentConfig().isCashValid(videoPageResponse.getTimeStamp())) {
                subscriber.onError(new NoDataException());
            } else {
                subscriber.onNext(videoPageResponse);
            }
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveStatistic(StatisticResponse results) {
        if (results == null) return;
        Observable.just(results)
                .doOnNext(t -> t.setTimeStamp(System.currentTimeMillis()))
                .doOnNext(t -> dbWorker.<StatisticResponse>write("cash", "statistic", t))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<StatisticResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(StatisticResponse statisticResponse) {

                    }
                });
    }

    @Override
    public Observable<StatisticResponse> getStatistic() {
        return Observable.create((Subscriber<? super StatisticResponse> subscriber) -> {
            StatisticResponse statisticResponse = dbWorker.read("cash", "statistic", null);
            // Applies the same acceptance rule as getMain to the statistics list.
            if (statisticResponse == null || statisticResponse.getList() == null || statisticResponse.getList().isEmpty() ||
                    !BraroliaApp.getCurrentConfig().isCashValid(statisticResponse.getTimeStamp()))
                subscriber.onError(new NoDataException());
            else {
                subscriber.onNext(statisticResponse);
            }
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveStadium(StadiumResponse results) {
        if (results == null) return;
        Observable.just(results)
                .doOnNext(t -> t.setTimeStamp(System.currentTimeMillis()))
                .doOnNext(t -> dbWorker.<StadiumResponse>write("cash", "stadium", t))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<StadiumResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(StadiumResponse stadiumResponse) {

                    }
                });
    }

    @Override
    public Observable<StadiumResponse> getStadium() {
        return Observable.create((Subscriber<? super StadiumResponse> subscriber) -> {
            StadiumResponse stadiumResponse = dbWorker.read("cash", "stadium", null);
            if (stadiumResponse == null || stadiumResponse.getList() == null || stadiumResponse.getList().isEmpty() ||
                    !BraroliaApp.getCurrentConfig().isCashValid(stadiumResponse.getTimeStamp()))
                subscriber.onError(new NoDataException());
            else {
                subscriber.onNext(stadiumResponse);
            }
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveTeam(TeamResponse results) {
        if (results == null) return;
        Observable.just(results)
                .doOnNext(t -> t.setTimeStamp(System.currentTimeMillis()))
                .doOnNext(t -> dbWorker.<TeamResponse>write("cash", "team", t))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<TeamResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(TeamResponse teamResponse) {

                    }
                });
    }

    @Override
    public Observable<TeamResponse> getTeam() {
        return Observable.create((Subscriber<? super TeamResponse> subscriber) -> {
            TeamResponse team = dbWorker.read("cash", "team", null);
            // Applies the same acceptance rule as getMain to the team list.
            if (team == null || team.getList() == null || team.getList().isEmpty() ||
                    !BraroliaApp.getCurrentConfig().isCashValid(team.getTimeStamp()))
                subscriber.onError(new NoDataException());
            else {
                subscriber.onNext(team);
            }
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveStore(StorePageResponse results) {
        if (results == null) return;
        Observable.just(results)
                .doOnNext(t -> t.setTimeStamp(System.currentTimeMillis()))
                .doOnNext(t -> dbWorker.<StorePageResponse>write("cash", "store", t))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<StorePageResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(StorePageResponse storePageResponse) {

                    }
                });
    }

    @Override
    public Observable<StorePageResponse> getStore() {
        return Observable.create((Subscriber<? super StorePageResponse> subscriber) -> {
            StorePageResponse storePageResponse = dbWorker.read("cash", "store", null);
            // The store page is judged by its categories collection rather than by a list.
            if (storePageResponse == null || storePageResponse.getCategories() == null || storePageResponse.getCategories().isEmpty() ||
                    !BraroliaApp.getCurrentConfig().isCashValid(storePageResponse.getTimeStamp()))
                subscriber.onError(new NoDataException());
            else {
                subscriber.onNext(storePageResponse);
            }
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void saveEventTickets(ArrayList<MatchModel> data) {
        // Null and empty lists both return early, so an empty ticket list never overwrites one
        // that was saved before.
        if (data == null || data.isEmpty()) return;
        // A plain list has no timestamp field, so it is wrapped with the current time in an
        // EventTicketsDBmodel. The time is taken when saveEventTickets is called, not when the io
        // thread performs the write.
        Observable.just(new EventTicketsDBmodel(System.currentTimeMillis(), data))
                .doOnNext(t -> dbWorker.<EventTicketsDBmodel>write("cash", "tickets", t))
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<EventTicketsDBmodel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(EventTicketsDBmodel eventTicketsDBmodel) {

                    }
                });
    }

    @Override
    public Single<List<MatchModel>> getEventTickets() {
        // Returns a Single, which ends with one success or one NoDataException. No schedulers are
        // set here, so the database read runs on whichever thread subscribes.
        return Single.create(subscriber -> {
            EventTicketsDBmodel bmodel = dbWorker.read("cash", "tickets", null);
            // Staleness is checked against the wrapper's timestamp, the one set in
            // saveEventTickets.
            if (bmodel == null || bmodel.getEvents().isEmpty() || !BraroliaApp.getCurrentConfig().isCashValid(bmodel.getTimeStamp()))
                subscriber.onError(new NoDataException());
            else subscriber.onSuccess(bmodel.getEvents());
        });
    }
}
