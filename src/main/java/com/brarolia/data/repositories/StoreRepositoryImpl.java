/*
 * Turns requests from the store screens into StoreApi calls. Each call carries the device id from
 * BraroliaApp, and user-specific calls also carry the token from PreferenceRepository. UI models
 * are flattened into the shapes the API takes: query maps, FilterRequest, SoftCheckModel and
 * OrderCreateRequest. The cart total combines the locally stored order from StoreCartRepository
 * with a delivery price from the server. Work is subscribed on the io scheduler, and every call
 * except getShowcase delivers results on the Android main thread.
 */
package com.brarolia.data.repositories;

import com.brarolia.BraroliaApp;
import com.brarolia.data.api.StoreApi;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.store.models.StorePageResponse;
import com.brarolia.ui.screens.storeCart.models.DeliveryLocationResponse;
import com.brarolia.ui.screens.storeCart.models.DeliveryPriceRequest;
import com.brarolia.ui.screens.storeCart.models.DeliveryPriceResponse;
import com.brarolia.ui.screens.storeCart.models.OrderBonusModel;
import com.brarolia.ui.screens.storeCart.models.OrderCreateRequest;
import com.brarolia.ui.screens.storeCart.models.OrderCreateResponse;
import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.ui.screens.storeCart.models.TotalPrice;
import com.brarolia.ui.screens.storeCart.models.softcheck.SoftCheckModel;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.ui.screens.store_category.models.StoreSubCatResponse;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;
import com.brarolia.ui.screens.store_category_filters.models.FilterRequest;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.store_product.models.ProductSize;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Single instance in its scope. It holds only injected collaborators and no per-request state.
 */
@Singleton
public class StoreRepositoryImpl implements StoreRepository {

    private StoreApi api;
    private PreferenceRepository preferenceRepository;
    private StoreCartRepository storeCartRepository;

    @Inject
    public StoreRepositoryImpl(StoreApi api, PreferenceRepository preferenceRepository, StoreCartRepository storeCartRepository) {
        this.api = api;
        this.preferenceRepository = preferenceRepository;
        this.storeCartRepository = storeCartRepository;
    }

    @Override
    public Observable<StorePageResponse> getShowcase() {
        // No observeOn is applied here, so results are delivered on the thread that emits them
        // rather than on the main thread.
        return api.getShowcase(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io());
    }

    // Single item
    @Override
    public Observable<ProductModel> getProduct(long productId) {
        // Ids are passed to the API as decimal strings.
        return api.getProduct(BraroliaApp.getAndroidId(), String.valueOf(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<StoreCategory> getCategory(long categoryId) {
        return api.getCategory(BraroliaApp.getAndroidId(), String.valueOf(categoryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Category products
    @Override
    public Observable<StoreSubCatResponse> getProducts(int page, FilterModel filter) {

        // Builds the query map. Only page is always present, and each filter field is added only
        // when set, so unset filters are left off the request. filter must not be null.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));

        if (filter.getCatID() != null) {
            params.put("categoryId", String.valueOf(filter.getCatID()));
        }

        StringBuilder stringBuilder = new StringBuilder();

        ArrayList<ProductSize> selectedSizes = filter.getSizes();
        if (selectedSizes != null && !selectedSizes.isEmpty()) {
            for (ProductSize size : selectedSizes) {
                stringBuilder.append(size.getTitle());
                stringBuilder.append(":");
            }
            // Drops the trailing colon, so sizes S and M give "S:M".
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            params.put("sizes", stringBuilder.toString());
        }

        // The same builder is reused for colors, so it is emptied first. Without this, the size
        // list would prefix the color list.
        stringBuilder.delete(0, stringBuilder.length());

        ArrayList<ProductColor> productColorArrayList = filter.getColors();
        if (productColorArrayList != null && !productColorArrayList.isEmpty()) {
            for (ProductColor productColor : productColorArrayList) {
                stringBuilder.append(productColor.getLocalizedName());
                stringBuilder.append(":");
            }
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            params.put("colors", stringBuilder.toString());
        }

        Integer minPrice = filter.getMinPrice();
        if (minPrice != null) {
            params.put("priceFrom", String.valueOf(minPrice));
        }

        Integer maxPrice = filter.getMaxPrice();
        if (maxPrice != null) {
            params.put("priceTo", String.valueOf(maxPrice));
        }

        String title = filter.getTitle();
        // An empty title is treated as no title.
        if (title != null && !title.isEmpty()) {
            params.put("title", title);
        }

        return api.getProducts(BraroliaApp.getAndroidId(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FilterModel> getFilters(FilterModel filter) {

        // Unlike getProducts, this sends a body object with sizes and colors as lists and always
        // sets categoryId. String.valueOf turns a null catID into the text "null".
        FilterRequest filterRequest = new FilterRequest();
        filterRequest.setCategoryId(String.valueOf(filter.getCatID()));
        // Min and max price are copied even when null.
        filterRequest.setMinPrice(filter.getMinPrice());
        filterRequest.setMaxPrice(filter.getMaxPrice());

        ArrayList<ProductSize> selectedSizes = filter.getSizes();
        if (selectedSizes != null && !selectedSizes.isEmpty()) {
            List<String> sizes = new ArrayList<>();
            for (ProductSize size : selectedSizes) {
                sizes.add(size.getTitle());
            }
            filterRequest.setSizes(sizes);
        }

        ArrayList<ProductColor> selectedColors = filter.getColors();
        if (selectedColors != null && !selectedColors.isEmpty()) {
            List<String> colors = new ArrayList<>();
            for (ProductColor color : selectedColors) {
                colors.add(color.getLocalizedName());
            }
            filterRequest.setSelectedColors(colors);
        }

        return api.getFilters(BraroliaApp.getAndroidId(), filterRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DeliveryLocationResponse> getCities(String keyword) {
        // Needs the stored user token as well as the device id.
        return api.getCities(BraroliaApp.getAndroidId(), preferenceRepository.getToken(), keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Get total amount
    @Override
    public Observable<TotalPrice> getTotalCartPrice(int bonusAmount, boolean hasAddress) {
        // Sums the local cart. When hasAddress is true, it asks the server for the delivery price
        // of that weight, sum and address. Otherwise a default DeliveryPriceResponse is used. The
        // result holds the goods sum, the delivery price cast to int and bonusAmount unchanged.
        // With no saved order, the stream completes without emitting.
        StoreOrderModel order = storeCartRepository.getOrder();
        if (order != null) {
            // The sum is updated in the loop before the lambda below reads it, so it needs an
            // effectively final holder.
            int[] totalPrice = {0};
            float totalWeight = 0;
            ArrayList<OrderProductModel> products = order.getProducts();
            if (products != null) {
                for (OrderProductModel product : products) {
                    // Weights 0.5 x 2 plus 1.2 x 1 give 2.2, and prices 100 x 2 plus 300 x 1 give
                    // 500.
                    totalWeight += product.getWeight() * product.getCount();
                    totalPrice[0] += product.getPrice() * product.getCount();
                }
            }

            Observable<DeliveryPriceResponse> observable;

            if (hasAddress) {
                DeliveryPriceRequest priceRequest = new DeliveryPriceRequest();
                priceRequest.setDeliveryAddress(order.getDeliveryAddress());
                priceRequest.setTotalWeight(totalWeight);
                priceRequest.setSum(totalPrice[0]);

                observable = api.getDeliveryPrice(BraroliaApp.getAndroidId(), preferenceRepository.getToken(), priceRequest);
            } else {
                // This source emits one value and never calls onCompleted, so the resulting stream
                // does not complete on its own.
                observable = Observable.create(subscriber -> subscriber.onNext(new DeliveryPriceResponse()));
            }

            return observable
                    .flatMap((Func1<DeliveryPriceResponse, Observable<TotalPrice>>) deliveryPrice -> {
                        TotalPrice price = new TotalPrice();
                        price.setGoodsPrice(totalPrice[0]);
                        // The cast to int drops any fractional part of the delivery price.
                        price.setDeliveryPrice((int) deliveryPrice.getDeliveryPrice());
                        price.setBonusAmount(bonusAmount);

                        return Observable.just(price);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.empty();
        }
    }

    // Soft check
    @Override
    public Single<SoftCheckModel> softCheck(StoreOrderModel order) {

        // Sends the order's short product list. The card number, and the chosen bonus as
        // maxDiscount, are added only when the order has both a bonus payment and a card on it.
        // The model starts with all six constructor fields null, so anything not set here stays
        // null in the request.
        SoftCheckModel model = new SoftCheckModel(null, null, null, null, null, null);

        model.setProducts(order.getShortProducts());

        OrderBonusModel bonusModel = order.getBonusPay();
        if (bonusModel != null) {
            CardModel cardModel = bonusModel.getCard();
            if (cardModel != null) {
                model.setCardNumber(cardModel.getCardNumber());
                model.setMaxDiscount(bonusModel.getSelectedBonus());
            }
        }

        // All three checks call the same softCheck endpoint with a JSON content type. They differ
        // only in which SoftCheckModel fields are filled.
        return api.softCheck(BraroliaApp.getAndroidId(), preferenceRepository.getToken(), "application/json", model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<SoftCheckModel> initialCheck(StoreOrderModel order) {
        // Products only, with no card or discount.
        SoftCheckModel model = new SoftCheckModel(null, null, null, null, null, null);
        model.setProducts(order.getShortProducts());

        return api.softCheck(BraroliaApp.getAndroidId(), preferenceRepository.getToken(), "application/json", model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<SoftCheckModel> bonusCheck(StoreOrderModel order, String cardNumber, int maxDiscount) {
        // Card and discount come from the arguments rather than from the order's bonus payment.
        SoftCheckModel model = new SoftCheckModel(null, null, null, null, null, null);
        model.setProducts(order.getShortProducts());
        model.setCardNumber(cardNumber);
        model.setMaxDiscount(maxDiscount);

        return api.softCheck(BraroliaApp.getAndroidId(), preferenceRepository.getToken(), "application/json", model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Create an order
    @Override
    public Observable<OrderCreateResponse> createOrder(StoreOrderModel order) {

        OrderCreateRequest request = new OrderCreateRequest();
        request.setProducts(order.getCreateOrderProducts());
        request.setMail(order.getMail());
        request.setPaymentType(order.getPaymentType());

        // For COURIER delivery, the address and delivery sum are sent only when an address is set.
        // Any other delivery type sends deliveryRequired false.
        if (ViewUtils.equals(order.getDeliveryType(), "COURIER")) {
            ProfileAddressModel address = order.getDeliveryAddress();
            if (address != null) {
                request.setDeliveryAddress(address);
                request.setDeliverySumm(order.getDeliverySumm());
            }

        } else {
            request.setDeliveryRequired(false);
        }

        // With a bonus payment, the selected bonus becomes the discount and the card number is
        // added if present. Without one, the password from the stored auth data is sent instead.
        OrderBonusModel bonusModel = order.getBonusPay();
        if (bonusModel != null) {
            request.setDiscount(bonusModel.getSelectedBonus());
            CardModel cardModel = bonusModel.getCard();
            if (cardModel != null) {
                request.setCardNumber(cardModel.getCardNumber());
            }
        } else {
            request.setPassword(preferenceRepository.getAuthData().getPassword());
        }

        return api.createOrder(BraroliaApp.getAndroidId(), preferenceRepository.getToken(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
