/*
 * Loads a paged, filtered product list for the store search screen and reports each outcome to the
 * view through inherited presenter callbacks. The caller must set a filter before calling
 * getApiData; until then, and while no view is bound, nothing is requested. Each call cancels the
 * previous request, so only one response can reach the view at a time. Page number, last-page
 * flag, scroll listener and view come from BasePresenter and are shared with the paging logic
 * there.
 */
package com.brarolia.ui.screens.store_search.presenters;

import com.brarolia.R;
import com.brarolia.data.exceptions.NoDataException;
import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.other.models.SubLoadPM;
import com.brarolia.ui.screens.store.factories.StoreFactory;
import com.brarolia.ui.screens.store_category.models.StoreSubCatResponse;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class StoreSearchPresenter extends BasePresenter<BaseInterface> {
    private static final String TAG = StoreSearchPresenter.class.getSimpleName();
    private StoreRepository repository;
    /**
     * The request currently in flight. It is replaced on every getApiData call and can also be
     * read or swapped from outside.
     */
    private Subscription subscription;
    private FilterModel filter;

    @Inject
    StoreSearchPresenter(StoreRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getData() {
    }

    @Override
    public void getApiData(boolean fullUpdate) {
        // Without a filter there is nothing to query, so the call is a no-op rather than a request
        // with null criteria.
        if (!isBinded() || filter == null) return;

        // Cancels the older request so that a slow earlier page cannot arrive after, and
        // overwrite, a newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = repository.getProducts(page, filter)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
            .doOnSubscribe(() -> {
                if (!fullUpdate) {
                    onLoading(true);
                }
                if(page != 0 && !last) {
                    onPostAdded(new SubLoadPM(false, view));
                }
            })
            .subscribe(new Subscriber<StoreSubCatResponse>() {

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.printStack(e);
                    onLoading(false);
                    // Error routing: a failed first page becomes an empty-state or update error,
                    // and a failed later page only changes the footer. For example, with
                    // fullUpdate true and page 2, a NoDataException just removes the footer.
                    if (fullUpdate) {
                        if (page == 0) {
                            if(e instanceof NoDataException) {
                                onClearData();
                                onEmptyData(ResUtils.getString(R.string.no_products));
                            } else {
                                onUpdateError();
                            }
                        } else {
                            if(e instanceof NoDataException) {
                                onSubLoadRemove();
                            } else {
                                onSubLoadError();
                            }
                        }
                    } else {
                        if(e instanceof NoDataException) {
                            onClearData();
                            onEmptyData(ResUtils.getString(R.string.no_products));
                        } else {
                            // The retry callback repeats the request as a non-full update, so the
                            // loader is shown again.
                            onEmptyData(OtherExtensionsKt.errorMessage(e), view -> getApiData(false));
                        }
                    }
                }

                @Override
                public void onNext(StoreSubCatResponse sportSubcatResponse) {
                    // A null or empty list goes through this subscriber's own onError as
                    // NoDataException, so an empty result follows the same branches as a server
                    // "no data" error.
                    if (sportSubcatResponse == null || sportSubcatResponse.getList() == null || sportSubcatResponse.getList().isEmpty()) {
                        onError(new NoDataException());
                        return;
                    }
                    last = sportSubcatResponse.isLast();

                    scrollListener.setLoading(false);
                    onLoading(false);
                    // Page 0 replaces the whole list. A later page only drops the loading footer,
                    // so the parsed products are added after the existing ones.
                    if (page != 0) {
                        onSubLoadRemove();
                    } else {
                        onClearData();
                    }
                    StoreFactory.parseProducts(sportSubcatResponse, view);
                }
            });
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setFilter(FilterModel filter) {
        this.filter = filter;
    }
}
