/*
 * Event holding one order product that is being added. The no-arg constructor leaves that product
 * null, so getOrderProductModel then returns null.
 */
package com.brarolia.ui.screens.store.models.events;

import com.brarolia.ui.screens.storeCart.models.OrderProductModel;

public class ProductAddEvent {

    private OrderProductModel orderProductModel;

    public ProductAddEvent(OrderProductModel orderProductModel) {

        this.orderProductModel = orderProductModel;
    }

    public ProductAddEvent() {
    }

    public OrderProductModel getOrderProductModel() {
        return orderProductModel;
    }
}
