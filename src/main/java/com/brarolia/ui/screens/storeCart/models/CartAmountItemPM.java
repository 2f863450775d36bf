/*
 * A cart list row wrapping one OrderProductModel. canChangeAmount and hasDivider both start true
 * until a caller turns them off.
 */
package com.brarolia.ui.screens.storeCart.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** A product row of the cart; its amount can be changed unless canChangeAmount is off. */
@Getter
@Setter
@NoArgsConstructor
public class CartAmountItemPM extends BasePostModel {
    public OrderProductModel productModel;
    public boolean canChangeAmount = true;
    public boolean hasDivider = true;

    public CartAmountItemPM(OrderProductModel productModel) {
        this.productModel = productModel;
    }

    @Override
    public int getPostType() {
        return PostId.CART_ITEM;
    }
}
