/*
 * Receives the product loaded by ProductPresenter.getApiData. On success it ends the loading state
 * and posts a ProductPM built from the model. On error it logs the stack and shows an empty state
 * whose retry action calls getApiData(false) again.
 */
package com.brarolia.ui.screens.store_product.presenters;

import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.store_product.models.ProductPM;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;

import rx.Subscriber;

class ApiDataSubscriber extends Subscriber<ProductModel>{

    final ProductPresenter presenter;

    ApiDataSubscriber(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ProductModel productModel) {
        presenter.onLoading(false);
        presenter.onPostAdded(new ProductPM(productModel));
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.printStack(e);
        presenter.onEmptyData(OtherExtensionsKt.errorMessage(e), view -> presenter.getApiData(false));
    }

    @Override
    public void onCompleted() {

    }
}
