/*
 * Loads the store showcase into a view, drawing the cached page first when one exists and then the
 * network copy. getData reads the cache, draws it, starts the inherited timer and switches to the
 * network request; getApiData goes straight to the network. Each network result is saved to the
 * cache and delivered on the main thread, and the subscriptions end when the fragment's view is
 * destroyed. The update flag records whether a cached page was drawn, which decides whether later
 * results count as a background refresh or as the first load.
 */
package com.brarolia.ui.screens.store.presenters;

import com.brarolia.data.repositories.CashRepository;
import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.main.presenters.BaseBackgroundLoadingPresenter;
import com.brarolia.ui.screens.store.factories.StoreFactory;
import com.brarolia.ui.screens.store.models.StorePageResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StorePresenter extends BaseBackgroundLoadingPresenter<BackgroundLoadingView> {

  private final StoreRepository repository;
  private final CashRepository cashRepository;
  private Subscription timerSubscription;

  @Inject StorePresenter(StoreRepository repository, CashRepository cashRepository) {
    this.repository = repository;
    this.cashRepository = cashRepository;
  }

  private static final String TAG = "StorePresenter";

  /**
   * Set inside the flatMap of getData and read by its subscribe callbacks; true only when the
   * cache supplied a page in that run.
   */
  private boolean update;

  @Override public void getData() {
    // Returns early when no view is bound, because every callback below uses view.
    if (!isBinded()) {
      return;
    }
    cashRepository.getStore()
        .doOnSubscribe(() -> onLoading(true))
        .doOnError(LogUtils::printStack)
        .flatMap(storePageResponse -> {
          // cached data is shown first, then refreshed from the network in the background
          update = true;
          onLoading(false);
          onClearData();
          StoreFactory.parseShowcase(storePageResponse, view);
          view.setUpdatable(false);
          timerSubscription = timer();
          return network();
        }, throwable -> {
          update = false;
          // An empty cache is such an error, so completion after a cached page adds nothing.
          return network();
        }, Observable::empty)
        .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
        .doOnEach(notification -> {
          // Every emission, error or completion stops the timer started after the cached page, and
          // nulling the field keeps a second notification from unsubscribing it again.
          if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
          }
        })
        .subscribe(items -> {
          if (update) {
            view.onBackgroundUpdate(false);
          } else {
            onLoading(false);
          }
          onClearData();
          StoreFactory.parseShowcase(items, view);
        }, throwable -> {
          // With a cached page on screen, a failed refresh keeps that page and only reports the
          // update error; without one, the error message replaces the content with a retry that
          // runs getData again.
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

  @Override public void getApiData(boolean isUpdate) {
    if (!isBinded()) {
      return;
    }

    network().compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
        .subscribe(items -> {
          onLoading(false);
          onClearData();
          StoreFactory.parseShowcase(items, view);
        }, throwable -> {
          onLoading(false);
          onUpdateError();
        });
  }

  private Observable<StorePageResponse> network() {
    // Each response is saved to the cache before moving to the main thread, so the next getData
    // can draw it from the cache.
    return repository.getShowcase()
        .doOnError(LogUtils::printStack)
        .doOnNext(cashRepository::saveStore)
        .observeOn(AndroidSchedulers.mainThread());
  }
}
