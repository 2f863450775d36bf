package com.brarolia.ui.screens.store_category.presenters;

import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.store_category.interfaces.StoreCategoryInterface;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Loads a store category with its sub-categories.
 */
public class StoreCategoryPresenter extends BasePresenter<StoreCategoryInterface> {

    private final StoreRepository repository;
    private StoreCategory category;

    @Inject
    StoreCategoryPresenter(StoreRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getData() {
    }

    @Override
    public void getApiData(boolean update) {
        if (!isBinded() || category == null) return;

        repository.getCategory(category.getId())
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> onLoading(true))
                .subscribe(loaded -> {
                    onLoading(false);
                    view.onCategoryReady(loaded);
                }, e -> onEmptyData(OtherExtensionsKt.errorMessage(e), v -> getApiData(false)));
    }

    public void setCategory(StoreCategory category) {
        this.category = category;
    }
}
