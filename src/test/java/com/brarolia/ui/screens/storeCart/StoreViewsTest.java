package com.brarolia.ui.screens.storeCart;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.ui.screens.storeCart.adapters.CartAmountAdapter;
import com.brarolia.ui.screens.storeCart.adapters.CartCheckAdapter;
import com.brarolia.ui.screens.storeCart.views.CartAmountItemVH;
import com.brarolia.ui.screens.storeCart.views.CartCheckAddressVH;
import com.brarolia.ui.screens.storeCart.views.CartCheckPaymentVH;
import com.brarolia.ui.screens.store_orders.models.OrderPM;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.ui.screens.store_orders.views.OrderVH;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Store cart and order views through their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreViewsTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final ViewGroup parent = new FrameLayout(context);

    @Test
    public void cartAdaptersPickTheHolderOfEachRow() {
        assertTrue(new CartAmountAdapter().onCreateViewHolder(parent, 501) instanceof CartAmountItemVH);
        CartCheckAdapter check = new CartCheckAdapter();
        assertTrue(check.onCreateViewHolder(parent, 501) instanceof CartAmountItemVH);
        assertTrue(check.onCreateViewHolder(parent, 503) instanceof CartCheckAddressVH);
        assertTrue(check.onCreateViewHolder(parent, 506) instanceof CartCheckPaymentVH);
    }

    @Test
    public void onePaymentMethodAtATimeAndCardFirst() {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_payment_method_fragment, parent, false);
        RadioButton card = view.findViewById(R.id.credit_card_online);
        RadioButton cash = view.findViewById(R.id.cash_to_courier);
        assertTrue(card.isChecked());
        cash.performClick();
        assertTrue(cash.isChecked());
        assertFalse(card.isChecked());
    }

    @Test
    public void orderRowShowsPriceAndDividerOnlyBetweenRows() {
        StoreOrderModel order = new StoreOrderModel();
        order.setId(12);
        order.setAmount(1500);
        OrderVH holder = new OrderVH(parent);
        holder.bindToModel(new OrderPM(order));
        assertEquals("1500 ₽", ((TextView) holder.itemView.findViewById(R.id.vPrice)).getText().toString());
        holder.setContentDividerVisible(true);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.divider).getVisibility());
        holder.setContentDividerVisible(false);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.divider).getVisibility());
    }
}
