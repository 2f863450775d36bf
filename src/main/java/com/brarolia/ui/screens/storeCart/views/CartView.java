/*
 * A cart badge built from cart_view. It reads the cart amount from StoreCartRepository in the app
 * scope and navigates to store_cart_activity on tap. The count refreshes only when setType or
 * updateStoreCount is called.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.StoreCartRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

/**
 * Toolbar cart action: shows how many goods the cart holds and opens the cart on tap.
 */
public class CartView extends FrameLayout {

    public enum Type { STORE }

    private final TextView amountView;

    /**
     * A menu item's action view class is built with this constructor.
     */
    public CartView(Context context) {
        this(context, null);
    }

    public CartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cart_view, this);
        amountView = findViewById(R.id.vAmount);
        // The router is looked up from the app scope at click time, not kept in a field.
        setOnClickListener(v -> BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("store_cart_activity"));
    }

    public void setType(Type type) {
        updateStoreCount();
    }

    public void updateStoreCount() {
        long amount = BraroliaApp.getAppScope().getInstance(StoreCartRepository.class).getCartAmount();
        amountView.setText(String.valueOf(amount));
        // The badge shows only for a positive amount; for example, 3 shows "3", while 0 hides the
        // badge.
        amountView.setVisibility(amount > 0 ? VISIBLE : GONE);
    }
}
