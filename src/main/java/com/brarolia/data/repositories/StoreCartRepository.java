/*
 * Contract for the locally stored shopping cart. It changes per-product counts, refreshes prices
 * and stock, reads and saves the whole order, reports the item count and a price Observable, and
 * clears the cart.
 */
package com.brarolia.data.repositories;

import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;

import java.util.HashMap;

import rx.Observable;

// Shopping cart repository

public interface StoreCartRepository {

    boolean addToCart(OrderProductModel orderProductModel);

    boolean removeFromCart(OrderProductModel orderProductModel);

    long getCartAmount();

    void updateProducts(HashMap<String, Integer> remains, HashMap<String, Integer> prices);

    void updateOrder(StoreOrderModel order);

    StoreOrderModel getOrder();

    Observable<Integer> getCartGoodsPrice();

    void clearCart();
}
