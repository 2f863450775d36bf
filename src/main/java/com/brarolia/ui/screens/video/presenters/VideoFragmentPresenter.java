/*
 * Loads the video page for a fragment, showing the cached page first and then refreshing it from
 * the network. If reading the cache fails, it loads from the network as a normal first load.
 * network() fetches from ApiRepository, saves each response through CashRepository and switches to
 * the main thread. The shared update flag records whether cached content is already on screen,
 * which decides whether a later result or error counts as a background update or as the initial
 * load. Both chains end when the fragment's view is destroyed.
 */
package com.brarolia.ui.screens.video.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;
import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.main.presenters.BaseBackgroundLoadingPresenter;
import com.brarolia.ui.screens.video.factories.VideoFactory;
import com.brarolia.ui.screens.video.models.VideoPageResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class VideoFragmentPresenter
        extends BaseBackgroundLoadingPresenter<BackgroundLoadingView> {

    private final ApiRepository apiRepository;
    private final CashRepository cashRepository;

    /**
     * Started once cached data is shown, and cancelled by doOnEach on the first notification of
     * the chain.
     */
    private Subscription timerSubscription;
    /**
     * True when the cache has been shown, so later results are treated as background updates.
     */
    private boolean update;

    @Inject
    VideoFragmentPresenter(ApiRepository apiRepository, CashRepository cashRepository) {
        this.apiRepository = apiRepository;
        this.cashRepository = cashRepository;
    }

    @Override
    public void getData() {
        if (!isBinded()) return;

        // This three-argument flatMap maps a cached item to network(), maps a cache error to
        // network() as well, and maps completion to an empty stream. Only the network calls
        // produce results.
        cashRepository.getVideo()
                .doOnSubscribe(() -> onLoading(true))
                .doOnError(LogUtils::printStack)
                .flatMap(cash -> {
                    // The cached page is displayed at once and marked not updatable while the
                    // network refresh runs.
                    update = true;
                    onLoading(false);
                    onClearData();
                    VideoFactory.parse(cash, view);
                    view.setUpdatable(false);
                    timerSubscription = timer();
                    return network();
                }, e -> {
                    // Nothing is on screen, so network success and failure are handled as the
                    // initial load.
                    update = false;
                    return network();
                }, Observable::empty)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnEach(notification -> {
                    // Runs on an item, an error or completion, so the timer stops as soon as the
                    // network answers or fails.
                    if (timerSubscription != null) {
                        timerSubscription.unsubscribe();
                        timerSubscription = null;
                    }
                }).subscribe(res -> {
                    // With cached content, only the background update indicator is ended;
                    // otherwise the loading state is cleared.
                    if (update) view.onBackgroundUpdate(false); else onLoading(false);
                    onClearData();
                    VideoFactory.parse(res, view);
        }, e -> {
                    // With cached content, the old page stays and an update error is reported.
                    // Without it, an empty state is shown whose retry action calls getData again.
                    if (update) {
                        onUpdateError();
                        view.onBackgroundUpdate(false);
                    } else {
                        onLoading(false);
                        setLoadError(true);
                        onEmptyData(OtherExtensionsKt.errorMessage(e), v -> getData());
                    }
        });
    }

    @Override
    public void getApiData(boolean refresh) {
        if (!isBinded()) return;

        // Skips the cache entirely; a failure reports an update error and leaves the current
        // content in place.
        network()
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(res -> {
                    onLoading(false);
                    onClearData();
                    VideoFactory.parse(res, view);
                }, e -> {
                    onLoading(false);
                    onUpdateError();
                });
    }

    private Observable<VideoPageResponse> network() {
        return apiRepository.getVideos()
                .doOnError(LogUtils::printStack)
                .doOnNext(cashRepository::saveVideo)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
