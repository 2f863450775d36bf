/*
 * Keeps the shopping cart as one StoreOrderModel, stored through DatabaseWorker under table "cart"
 * and key "order". Every change reads the whole order with getOrder, edits it in memory and writes
 * it back with updateOrder, so nothing is cached between calls and each change is a full
 * read-write cycle. The Rx chains here have no scheduler, so they run on the calling thread and
 * finish before the method returns. Only getCartGoodsPrice defers its work until a subscriber
 * subscribes.
 */
package com.brarolia.data.repositories;

import android.util.Log;

import com.brarolia.data.DatabaseWorker;
import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;

/**
 * One instance per scope. Callers share the same DatabaseWorker, but the class itself holds no
 * cart state.
 */
@Singleton
public class StoreCartRepositoryImpl implements StoreCartRepository {

    private DatabaseWorker dbWorker;
    private static final String TAG = "StoreCartRepositoryImpl";

    @Inject
    public StoreCartRepositoryImpl(DatabaseWorker dbWorker) {
        this.dbWorker = dbWorker;
    }

    // Add a product to the order
    @Override
    public boolean addToCart(OrderProductModel product) {

        // Returns whether one more unit can still be added after this call, comparing the cart
        // count with the product's remaining stock. A saved product with the same primary key has
        // its count raised by one. Otherwise the given product is added as a new entry. Null input
        // changes nothing and returns false.
        if (product == null) {
            return false;
        }

        boolean availability = false;

        // A missing order becomes a new empty one, and it is written on the first add.
        StoreOrderModel order = getOrder();
        if (order == null) {
            order = new StoreOrderModel();
        }

        ArrayList<OrderProductModel> savedProducts = order.getProducts();
        if (savedProducts != null) {
            for (OrderProductModel savedProduct : savedProducts) {
                // Matching is by primary key only. The first match wins, and the method returns
                // from inside the loop.
                if (ViewUtils.equalsString(savedProduct.getPrimaryKey(), product.getPrimaryKey())) {
                    savedProduct.setCount(savedProduct.getCount() + 1);
                    order.addProduct(savedProduct);

                    updateOrder(order);

                    int savedCount = savedProduct.getCount();
                    Integer remain = product.getRemain();

                    // The new cart count is compared with the passed product's remain. Count 2
                    // becomes 3: with remain 5 the result is true, and with remain 3 it is false,
                    // so no further unit fits.
                    availability = savedCount < remain;
                    return availability;
                }
            }
        }

        // A product in conflict is not added to the order
        if (product.conflict != 1) {
            order.addProduct(product);
            updateOrder(order);
        }

        // A new entry counts as one unit, so remain 1 gives false and remain 2 gives true. The
        // count held by the passed product is not read here.
        int remain = 1;
        Integer availableRemain = product.getRemain();
        availability = remain < availableRemain;

        return availability;
    }

    // Remove the item from the order
    @Override
    public boolean removeFromCart(OrderProductModel product) {

        // Lowers by one the saved count of the product with the same primary key, or deletes the
        // entry when its count is 1 or less, then saves the order. Returns false only when the
        // entry was deleted. A key not in the cart leaves the order unsaved and returns true.
        final String selectedKey = product.getPrimaryKey();

        // One-element arrays let the anonymous subscriber write values that the method reads after
        // the chain has run.
        final boolean[] isAvailable = {true};
        final StoreOrderModel[] order = {getOrder()};
        if (order[0] == null) {
            order[0] = new StoreOrderModel();
        }

        // Observable.just with no scheduler runs on the calling thread, so onNext has finished
        // before isAvailable is returned below.
        Observable.just(order)
                .map(storeOrderModels -> storeOrderModels[0].getProducts())
                .subscribe(new Subscriber<ArrayList<OrderProductModel>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(ArrayList<OrderProductModel> orderProductModels) {

                        for (OrderProductModel savedProduct : orderProductModels) {

                            if (ViewUtils.equalsString(savedProduct.getPrimaryKey(), selectedKey)) {

                                int savedCount = savedProduct.getCount();
                                // Count 3 becomes 2 and the method returns true. Count 1 removes
                                // the entry and returns false.
                                if (savedCount > 1) {
                                    savedProduct.setCount(savedCount - 1);
                                    order[0].addProduct(savedProduct);
                                } else {
                                    isAvailable[0] = false;
                                    order[0].removeProduct(savedProduct);
                                }
                                updateOrder(order[0]);
                                // Leaving the loop at once means at most one entry changes, and
                                // iteration does not continue after the order was modified.
                                break;
                            }
                        }
                    }
                });

        return isAvailable[0];
    }

    // Update order products
    @Override
    public void updateProducts(HashMap<String, Integer> remains, HashMap<String, Integer> prices) {

        // Applies server data to the saved cart. Prices keyed by primary key replace saved prices,
        // and remains replace saved counts. A null map, or a key absent from it, leaves that field
        // unchanged. Nothing is written when there is no order or it has no products.
        StoreOrderModel order = getOrder();
        if (order == null) {
            return;
        }

        final ArrayList<OrderProductModel> savedProducts = order.getProducts();
        if (savedProducts == null || savedProducts.isEmpty()) {
            return;
        }

        // Entries are collected here because removing them from savedProducts while
        // Observable.from iterates it would throw ConcurrentModificationException.
        final ArrayList<OrderProductModel> removingProducts = new ArrayList<>();

        Observable.from(savedProducts)
                .doOnNext(savedProduct -> {
                    if (prices != null) {
                        Integer price = prices.get(savedProduct.getPrimaryKey());
                        if (price != null) {
                            savedProduct.setPrice(price);
                        }
                    }
                })
                .doOnNext(savedProduct -> {
                    if (remains != null) {
                        Integer remain = remains.get(savedProduct.getPrimaryKey());
                        if (remain != null) {
                            // A positive remain becomes the new count, so count 2 with remain 5
                            // becomes 5. A remain of 0 or below marks the entry for removal.
                            if (remain > 0) {
                                savedProduct.setCount(remain);
                            } else {
                                removingProducts.add(savedProduct);
                            }
                        }
                    }
                })
                .subscribe(new Subscriber<OrderProductModel>() {
                    // The list is changed only after it has been fully iterated
                    @Override
                    public void onCompleted() {
                        if (!removingProducts.isEmpty()) {
                            savedProducts.removeAll(removingProducts);
                        }
                        // The order is saved even when nothing was removed, so price and count
                        // changes persist. If a doOnNext step throws, onError runs instead and
                        // nothing is written.
                        updateOrder(order);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(OrderProductModel orderProductModel) {
                    }
                });
    }

    // Update order in the database
    @Override
    public void updateOrder(StoreOrderModel order) {
        // Null is ignored. The write runs on the caller's thread. An exception from it is routed
        // to onError and logged, not thrown to the caller.
        if (order == null) {
            return;
        }

        Observable.just(order)
                .subscribe(new Subscriber<StoreOrderModel>() {
                               @Override
                               public void onCompleted() {
                               }

                               @Override
                               public void onError(Throwable e) {
                                   LogUtils.printStack(e);
                               }

                               @Override
                               public void onNext(StoreOrderModel order) {
                                   // Table "cart" and key "order" must match the ones used by
                                   // getOrder and clearCart.
                                   dbWorker.write("cart", "order", order);
                               }
                           }
                );
    }

    // Get an order from the database
    @Override
    public StoreOrderModel getOrder() {

        // Reads the single stored order and returns null if the read yields nothing or throws,
        // logging the exception. The read time in milliseconds goes to the debug log.
        long now = System.currentTimeMillis();

        StoreOrderModel orderModel = null;
        try {
            // A stored value of another type throws ClassCastException here, which the catch turns
            // into a null result.
            orderModel = (StoreOrderModel) dbWorker.read("cart", "order", null);
        } catch (Exception e) {
            LogUtils.printStack(e);
        }

        Log.d(TAG, "getOrder: " + (System.currentTimeMillis() - now));

        return orderModel;
    }

    // Totals in the basket
    @Override
    public Observable<Integer> getCartGoodsPrice() {

        // Deferred: the order is read and summed on each subscription, on the subscriber's thread,
        // not when this method is called. Prices 100 x 2 and 50 x 1 give 250, and no order or no
        // products gives 0. It emits one value, then completes.
        return Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {

            int totalPrice = 0;
            StoreOrderModel order = getOrder();
            if (order != null) {
                ArrayList<OrderProductModel> products = order.getProducts();
                if (products != null) {
                    for (OrderProductModel product : products) {
                        int price = product.getPrice() * product.getCount();
                        totalPrice += price;
                    }
                }
            }

            subscriber.onNext(totalPrice);
            subscriber.onCompleted();
        });
    }

    // Number of goods in the basket
    @Override
    public long getCartAmount() {

        long totalAmount = 0;

        StoreOrderModel order = getOrder();
        if (order != null) {
            ArrayList<OrderProductModel> products = order.getProducts();
            if (products != null) {
                for (OrderProductModel product : products) {
                    // Sums counts, not entries: two products with counts 2 and 3 give 5.
                    totalAmount += product.getCount();
                }
            }
        }

        return totalAmount;
    }

    @Override
    public void clearCart() {
        // Failures from the delete are logged and not thrown.
        try {
            dbWorker.delete("cart", "order");
        } catch (Exception e) {
            LogUtils.printStack(e);
        }
    }
}
