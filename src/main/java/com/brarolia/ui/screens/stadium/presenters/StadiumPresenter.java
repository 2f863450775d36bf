/*
 * Loads stadium data for a background-loading screen. It shows cached content first and then
 * refreshes it from the network. getData reads the cache through cashRepository. If the cache
 * returns data, it renders that data at once, starts a timer subscription and switches to the
 * network. If the cache fails, it goes straight to the network without rendering anything. The
 * update flag records which of these paths was taken, so the final handlers know whether to end a
 * background update or a full loading state. network() is used by both getData and getApiData, and
 * it saves each response back to the cache.
 */
package com.brarolia.ui.screens.stadium.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;
import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.main.presenters.BaseBackgroundLoadingPresenter;
import com.brarolia.ui.screens.stadium.factories.StadiumFactory;
import com.brarolia.ui.screens.stadium.models.StadiumResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StadiumPresenter extends BaseBackgroundLoadingPresenter<BackgroundLoadingView> {

    private final ApiRepository apiRepository;
    private final CashRepository cashRepository;

    /**
     * Holds the subscription returned by timer() after a cache hit. The doOnEach step below
     * cancels it and sets it to null on the network stream's first notification.
     */
    private Subscription timerSubscription;
    /**
     * True once cached data is on screen, so later network results count as a background update
     * rather than a first load.
     */
    private boolean update;

    @Inject StadiumPresenter(ApiRepository apiRepository, CashRepository cashRepository) {
        this.apiRepository = apiRepository;
        this.cashRepository = cashRepository;
    }

    @Override public void getData() {
        // Skips the load when no view is bound, because every handler below dereferences view.
        if (!isBinded()) return;

        cashRepository.getStadium()
                .doOnSubscribe(() -> onLoading(true))
                .doOnError(LogUtils::printStack)
                .flatMap(response -> {
                    update = true;
                    onLoading(false);
                    onClearData();
                    StadiumFactory.parse(response, view);
                    view.setUpdatable(false);
                    // The timer starts only after the cached list is rendered, and its
                    // subscription is released in doOnEach below.
                    timerSubscription = timer();
                    return network();
                }, throwable -> {
                    // A cache failure leaves update false. The network result is then handled as
                    // the first load, and a network failure shows the empty-data message with a
                    // retry.
                    update = false;
                    return network();
                }, Observable::empty)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnEach(notification -> {
                    if (timerSubscription != null) {
                        timerSubscription.unsubscribe();
                        timerSubscription = null;
                    }
                })
                .subscribe(response -> {
                    if (update) {
                        view.onBackgroundUpdate(false);
                    } else {
                        onLoading(false);
                    }
                    // Clears the items already rendered from the cache before parsing, so the
                    // network list replaces them instead of being appended.
                    onClearData();
                    StadiumFactory.parse(response, view);
                }, throwable -> {
                    if (update) {
                        onUpdateError();
                        view.onBackgroundUpdate(false);
                    } else {
                        onLoading(false);
                        setLoadError(true);
                        // The retry action calls getData again, which starts over from the cache.
                        onEmptyData(OtherExtensionsKt.errorMessage(throwable), v -> getData());
                    }
                });
    }

    @Override public void getApiData(boolean pullRefresh) {
        if (!isBinded()) return;

        // Goes straight to the network and skips the cache. On failure it only stops loading and
        // calls onUpdateError, and the items already shown stay in place.
        network()
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    onLoading(false);
                    onClearData();
                    StadiumFactory.parse(response, view);
                }, throwable -> {
                    onLoading(false);
                    onUpdateError();
                });
    }

    /**
     * doOnNext saves each response before observeOn, so the save runs on the thread where
     * apiRepository emits and only delivery moves to the main thread.
     */
    private Observable<StadiumResponse> network() {
        return apiRepository.getStadium()
                .doOnError(LogUtils::printStack)
                .doOnNext(cashRepository::saveStadium)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
