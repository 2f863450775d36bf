/*
 * Wraps an order model as a post of the ORDER type and copies the order's id into the post id. A
 * null order is kept as is and the id is left unset.
 */
package com.brarolia.ui.screens.store_orders.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class OrderPM extends BasePostModel {
    private BaseOrderModel orderModel;

    public OrderPM(BaseOrderModel orderModel) {
        this.orderModel = orderModel;
        if (orderModel != null) {
            this.id = orderModel.getId();
        }
    }

    public OrderPM() {
    }

    @Override
    public int getPostType() {
        return PostId.ORDER;
    }
}
