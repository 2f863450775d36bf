/*
 * Fetches team pages for a TeamInterface view, showing cached data first and then refreshing from
 * the API. getData reads CashRepository, renders any cached pages through TeamFactory, then chains
 * network(), which saves each response back to the cache. The update flag set in the cache
 * branches decides whether the network outcome is shown as a background refresh or as a first
 * load. getApiData skips the cache and asks the network only. Both chains end when the fragment's
 * view is destroyed.
 */
package com.brarolia.ui.screens.team.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;
import com.brarolia.ui.screens.main.presenters.BaseBackgroundLoadingPresenter;
import com.brarolia.ui.screens.team.callbacks.TeamInterface;
import com.brarolia.ui.screens.team.factories.TeamFactory;
import com.brarolia.ui.screens.team.models.TeamResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TeamPresenter extends BaseBackgroundLoadingPresenter<TeamInterface> {

    private final ApiRepository apiRepository;
    private final CashRepository cashRepository;
    private boolean update;
    private Subscription timerSubscription;

    @Inject
    TeamPresenter(ApiRepository apiRepository, CashRepository cashRepository) {
        this.apiRepository = apiRepository;
        this.cashRepository = cashRepository;
    }

    /**
     * Cache hit: shows cached pages, marks update mode and starts the timer, then chains the
     * network call. Cache error: falls back to the network in plain-loading mode. An empty cache
     * is such an error, so completion after a hit adds nothing.
     */
    @Override
    public void getData() {
        // Without a bound view there is nothing to render into, so no request is made.
        if (!isBinded()) return;
        cashRepository.getTeam()
                .doOnSubscribe(() -> onLoading(true))
                .doOnError(LogUtils::printStack)
                .flatMap(response -> {
                    update = true;
                    onLoading(false);
                    onClearData();
                    TeamFactory.parse(response, view);
                    view.setUpdatable(false);
                    // Stored so that doOnEach below can cancel it once the network chain reports
                    // anything.
                    timerSubscription = timer();
                    return network();
                }, throwable -> {
                    update = false;
                    // After a cache failure the network result is handled as a first load, with
                    // the loading indicator and full-screen error handling.
                    return network();
                }, Observable::empty)
                .compose(RxLifecycle.bindUntilEvent
                        (view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnEach(objectNotification -> {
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
                    onClearData();
                    TeamFactory.parse(response, view);
                }, throwable -> {
                    // E.g. cache hit then network failure gives onUpdateError and the cached pages
                    // stay; cache miss then failure shows the error screen, whose retry calls
                    // getData again.
                    if (update) {
                        onUpdateError();
                        view.onBackgroundUpdate(false);
                    } else {
                        onLoading(false);
                        setLoadError(true);
                        onEmptyData(OtherExtensionsKt.errorMessage(throwable), v -> getData());
                    }
                });
    }

    @Override
    public void getApiData(boolean b) {
        if (!isBinded()) return;
        network()
                .compose(RxLifecycle.bindUntilEvent
                        (view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    onLoading(false);
                    onClearData();
                    TeamFactory.parse(response, view);
                }, throwable -> {
                    onLoading(false);
                    onUpdateError();
                });
    }

    /**
     * Each response is saved to the cache before observeOn, so the save runs on the upstream
     * thread while subscribers receive results on the main thread.
     */
    private Observable<TeamResponse> network() {
        return apiRepository.getTeams()
                .doOnError(LogUtils::printStack)
                .doOnNext(cashRepository::saveTeam)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
