/*
 * Loads the main page by showing the cached response first, then fetching from the network, saving
 * that result to the cache and redrawing the view. The update flag records whether cached data was
 * shown, and that decides how the network result or error is presented. A two-second timer started
 * after the cached render shows a background-update indicator unless the network answers first.
 * getApiData runs the network step alone.
 */
package com.brarolia.ui.screens.main.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;
import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.main.factories.MainFactory;
import com.brarolia.ui.screens.main.models.MainPageResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MainPresenter extends BaseBackgroundLoadingPresenter<BackgroundLoadingView> {
    private final ApiRepository apiRepository;
    private final CashRepository cashRepository;
    private Subscription timerSubscription;
    private boolean update;

    @Inject
    MainPresenter(ApiRepository apiRepository, CashRepository cashRepository) {
        this.apiRepository = apiRepository;
        this.cashRepository = cashRepository;
    }

    @Override
    public void getData() {
        // Returns at once when no view is bound; further down, the completion mapper of flatMap
        // returns an empty stream, so network() runs only from the item or error branch.
        if (!isBinded()) return;
        // Show cached data first, then refresh from the network
        cashRepository.getMain()
                .doOnSubscribe(() -> onLoading(true))
                .doOnError(LogUtils::printStack)
                .flatMap(response -> {
                        update = true;
                        onLoading(false);
                        onClearData();
                        MainFactory.parse(response, view);
                        view.setUpdatable(false);
                        // If the network replies within two seconds, doOnEach cancels this timer
                        // before onBackgroundUpdate(true) can fire.
                        timerSubscription = timer();
                    return network();
                }, throwable -> {
                    // No cached page was shown, so the network result must end the foreground
                    // loading state rather than a background indicator.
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
                    onClearData();
                    MainFactory.parse(response, view);
                }, throwable -> {
                    if (update) {
                        onUpdateError();
                        view.onBackgroundUpdate(false);
                    } else {
                        onLoading(false);
                        setLoadError(true);
                        // The retry callback reruns the whole cache-then-network sequence.
                        onEmptyData(OtherExtensionsKt.errorMessage(throwable), view -> getData());
                    }
                });
    }

    @Override
    public void getApiData(boolean progress) {
        if (!isBinded()) return;
        network()
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    onLoading(false);
                    onClearData();
                    MainFactory.parse(response, view);
                }, throwable -> {
                    onLoading(false);
                    onUpdateError();
                });
    }

    private Observable<MainPageResponse> network() {
        // Saves each response before the main-thread switch, so the save runs on the thread the
        // repository emits on.
        return apiRepository.getMainPage()
                .doOnError(LogUtils::printStack)
                .doOnNext(cashRepository::saveMain)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
