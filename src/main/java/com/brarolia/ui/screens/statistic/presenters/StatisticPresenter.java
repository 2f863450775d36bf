/*
 * Loads statistics for a view in two stages: cached data from CashRepository first, then a network
 * refresh through network(), which also writes each fresh response back to the cache. The update
 * flag records whether cached data was already shown, and the final success and error handlers use
 * it to choose between a background-update indicator and the full loading or empty-data state.
 * Both request chains stop when the fragment's view is destroyed.
 */
package com.brarolia.ui.screens.statistic.presenters;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.CashRepository;
import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.main.presenters.BaseBackgroundLoadingPresenter;
import com.brarolia.ui.screens.statistic.factories.StatisticFactory;
import com.brarolia.ui.screens.statistic.models.StatisticResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StatisticPresenter extends BaseBackgroundLoadingPresenter<BackgroundLoadingView> {

    private static final String TAG = "StatisticPresenter";
    private final ApiRepository apiRepository;
    private final CashRepository cashRepository;
    private Subscription timerSubscription;
    /**
     * True once cached data has been shown, false when reading the cache failed; only the final
     * handlers in getData read it.
     */
    private boolean update;

    @Inject
    StatisticPresenter(ApiRepository apiRepository, CashRepository cashRepository) {
        this.apiRepository = apiRepository;
        this.cashRepository = cashRepository;
    }

    @Override
    public void getData() {
        if (!isBinded()) return;
        cashRepository.getStatistic()
                .doOnSubscribe(() -> onLoading(true))
                .doOnError(LogUtils::printStack)
                .flatMap(response -> {
                    update = true;
                    onLoading(false);
                    onClearData();
                    StatisticFactory.parse(response, view);
                    view.setUpdatable(false);
                    timerSubscription = timer();
                    return network();
                }, error -> {
                    update = false;
                    return network();
                }, Observable::empty)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnEach(notification -> {
                    // Any event from the combined stream, whether value, error or completion,
                    // cancels the timer started on the cache hit; clearing the field means it is
                    // cancelled at most once.
                    if (timerSubscription != null) {
                        timerSubscription.unsubscribe();
                        timerSubscription = null;
                    }
                })
                .subscribe(response -> {
                    if (update) view.onBackgroundUpdate(false);
                    else onLoading(false);
                    onClearData();
                    StatisticFactory.parse(response, view);
                }, error -> {
                    // With cached data already on screen, a network failure only reports an update
                    // error; without it, the empty-data state offers a retry that runs getData
                    // again.
                    if (update) {
                        onUpdateError();
                        view.onBackgroundUpdate(false);
                    } else {
                        onLoading(false);
                        setLoadError(true);
                        onEmptyData(OtherExtensionsKt.errorMessage(error), view -> getData());
                    }
                });
    }

    @Override
    public void getApiData(boolean showLoading) {
        if (!isBinded()) return;
        // Network-only refresh that skips the cache; any failure is reported as an update error,
        // never as the empty-data screen.
        network()
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(response -> {
                    onLoading(false);
                    onClearData();
                    StatisticFactory.parse(response, view);
                }, error -> {
                    onLoading(false);
                    onUpdateError();
                });
    }

    /**
     * The cache write runs before observeOn, so it happens on whatever thread apiRepository emits
     * on, while subscribers receive results on the main thread.
     */
    private Observable<StatisticResponse> network() {
        return apiRepository.getStatistic()
                .doOnError(LogUtils::printStack)
                .doOnNext(cashRepository::saveStatistic)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
