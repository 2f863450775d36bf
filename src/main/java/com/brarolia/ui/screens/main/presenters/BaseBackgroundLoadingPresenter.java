/*
 * Base presenter for screens that show a background-refresh indicator: timer() waits two seconds,
 * then calls onBackgroundUpdate(true) on the view on the main thread.
 */
package com.brarolia.ui.screens.main.presenters;

import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.BaseSubscriber;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseBackgroundLoadingPresenter<T extends BackgroundLoadingView> extends BasePresenter<T> {
    /**
     * Fires once; the lifecycle binding drops it if the fragment's view is destroyed first, and
     * the caller keeps the returned Subscription to cancel it when data arrives sooner.
     */
    protected Subscription timer() {
        return Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        view.onBackgroundUpdate(true);
                    }
                });
    }
}
