/*
 * Loads one store product for a bound view and posts presentation models for it. getData works
 * only once a view is bound and setProductModel has been called. A model whose isEmpty is true is
 * fetched from StoreRepository through getApiData; otherwise the held model is emitted directly.
 * Both paths post a ParallaxHeadPM first and then a ProductPM. Both are tied to the activity
 * lifecycle, so they stop on DESTROY.
 */
package com.brarolia.ui.screens.store_product.presenters;

import com.brarolia.R;
import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.material.models.ParallaxHeadPM;
import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.store_product.models.ProductPM;
import com.brarolia.utils.ResUtils;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ProductPresenter extends BasePresenter<BaseInterface> {

    private StoreRepository repository;

    public ProductModel productModel;

    @Inject
    ProductPresenter(StoreRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getData() {
        if (!isBinded() || productModel == null)
            return;

        // When isEmpty reports true the model is fetched; otherwise the held model is shown
        // without a repository call.
        if (productModel.isEmpty())
            getApiData(false);
        else
            Observable
                .just(productModel)
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> onLoading(true))
                .doOnNext(productModel -> {
                    onPostAdded(new ParallaxHeadPM(productModel));
                })
                .subscribe(new Subscriber<ProductModel>() {
                    @Override public void onCompleted() {
                    }
                    @Override public void onError(Throwable throwable) {
                    }
                    @Override public void onNext(ProductModel productModel) {
                        ProductPresenter.this.onLoading(false);
                        ProductPresenter.this.onPostAdded(new ProductPM(productModel));
                    }
                });
    }

    @Override
    public void getApiData(boolean force) {
        if (!isBinded())
            return;

        // Needs productModel set, since its id selects the product to load. The retry from
        // ApiDataSubscriber also comes through here, with force false.
        repository.getProduct(productModel.getId())
            .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
            .doOnSubscribe(() -> {
                if (!force) {
                    onClearData();
                    onLoading(true);
                }
            })
            .filter(productModel -> {
                if (productModel == null){
                    onLoading(false);
                    onEmptyData(ResUtils.getString(R.string.error_try_again));
                    return false;
                }else
                    return true;
            })
            .doOnNext(productModel -> {
                if (force)
                    onClearData();
            })
            .doOnNext(productModel -> {
                onPostAdded(new ParallaxHeadPM(productModel));
            })
            .subscribe(new ApiDataSubscriber(this));
    }

    /**
     * Must be called before getData, which otherwise returns without loading anything.
     */
    public void setProductModel(ProductModel productModel) {
        this.productModel = productModel;
    }

}
