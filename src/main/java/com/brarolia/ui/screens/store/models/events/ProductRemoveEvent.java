/*
 * Event holding one order product that is being removed. The no-arg constructor leaves that
 * product null, so getOrderProductModel then returns null.
 */
package com.brarolia.ui.screens.store.models.events;

import com.brarolia.ui.screens.storeCart.models.OrderProductModel;

public class ProductRemoveEvent {

    private OrderProductModel orderProductModel;

    public ProductRemoveEvent(OrderProductModel orderProductModel) {
        this.orderProductModel = orderProductModel;
    }

    public ProductRemoveEvent() {
    }

    public OrderProductModel getOrderProductModel() {
        return orderProductModel;
    }
}
