/*
 * Contract for the store's remote calls. It covers the showcase, a product, a category, filtered
 * product pages, filter options, city search, the cart total with delivery, three kinds of
 * pre-order check and order creation. Streams that may emit several values or none use Observable.
 * The checks use Single, which yields exactly one result or an error.
 */
package com.brarolia.data.repositories;

import com.brarolia.ui.screens.store.models.StorePageResponse;
import com.brarolia.ui.screens.storeCart.models.DeliveryLocationResponse;
import com.brarolia.ui.screens.storeCart.models.OrderCreateResponse;
import com.brarolia.ui.screens.storeCart.models.TotalPrice;
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckModel;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.ui.screens.store_category.models.StoreSubCatResponse;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.ui.screens.store_product.models.ProductModel;

import rx.Observable;
import rx.Single;

// Store repository

public interface StoreRepository {

    Observable<StorePageResponse> getShowcase();

    Observable<ProductModel> getProduct(long productId);

    Observable<StoreCategory> getCategory(long categoryId);

    Observable<StoreSubCatResponse> getProducts(int page, FilterModel filterModel);

    Observable<FilterModel> getFilters(FilterModel filterModel);

    Observable<DeliveryLocationResponse> getCities(String keyword);

    /**
     * The bonus value is carried into the result as given. The boolean decides whether the
     * delivery price is requested from the server.
     */
    Observable<TotalPrice> getTotalCartPrice(int selectedBonus, boolean hasDeliveryAddress);

    Single<SoftCheckModel> softCheck(StoreOrderModel order);

    Single<SoftCheckModel> initialCheck(StoreOrderModel order);

    Single<SoftCheckModel> bonusCheck(StoreOrderModel order, String cardNumber, int maxDiscount);

    Observable<OrderCreateResponse> createOrder(StoreOrderModel order);
}
