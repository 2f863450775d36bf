/*
 * Fills a LinearLayout with rows for one store order: status and dates, products, payment lines
 * and delivery details. Each method clears the holder before adding rows, so a second call
 * replaces rather than appends. Each returns early without touching the holder when the model, the
 * holder or its Context is null. Only parsePaymentInfo returns a value, the order total.
 */
package com.brarolia.ui.screens.store_orders.factories;

import android.content.Context;
import android.widget.LinearLayout;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.ui.customViews.OrderParamView;
import com.brarolia.ui.screens.profileData.models.ProfileModel;
import com.brarolia.ui.screens.store.views.ProductSimpleView;
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM;
import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.utils.ResUtils;

import java.util.ArrayList;

public class StoreOrderInfoFactory {

    public static void parseMainInfo(StoreOrderModel order, LinearLayout holder) {
        if (order == null || holder == null) {
            return;
        }
        Context context = holder.getContext();
        if (context == null) {
            return;
        }
        holder.removeAllViews();
        // Only the status row uses the order's status color; a date row gets null text when its
        // timestamp is 0.
        holder.addView(new OrderParamView(context, order.getStatusColor()).setData(ResUtils.getString(R.string.order_status_title), order.getLocalizedStatus()));
        holder.addView(new OrderParamView(context).setData(ResUtils.getString(R.string.order_create), order.getCreateDateString()));
        holder.addView(new OrderParamView(context).setData(ResUtils.getString(R.string.order_status_edit_date), order.getEditDateString()));
    }

    public static void parseProductsInfo(ArrayList<OrderProductModel> products, LinearLayout holder) {
        if (products == null || holder == null) {
            return;
        }
        Context context = holder.getContext();
        if (context == null) {
            return;
        }
        holder.removeAllViews();
        // An empty list ends with a cleared holder, which also keeps get(size - 1) below from
        // reading index -1.
        if (products.isEmpty()) {
            return;
        }
        // Every product except the last gets a divider: for 3 products, indexes 0 and 1 get one
        // and index 2 does not.
        for (int i = 0; i < products.size() - 1; i++) {
            holder.addView(provideProductView(context, products.get(i), true));
        }
        holder.addView(provideProductView(context, products.get(products.size()-1), false));
    }

    private static ProductSimpleView provideProductView(Context context, OrderProductModel productModel, boolean hasDivider) {
        // Wraps the product in a cart item model with amount changes turned off and the given
        // divider flag.
        CartAmountItemPM amountItemPM = new CartAmountItemPM(productModel);
        amountItemPM.setCanChangeAmount(false);
        amountItemPM.setHasDivider(hasDivider);

        ProductSimpleView productView = new ProductSimpleView(context);
        productView.setModel(amountItemPM);
        return productView;
    }

    public static int parsePaymentInfo(StoreOrderModel order, LinearLayout holder) {
        if (order == null || holder == null) {
            return 0;
        }
        Context context = holder.getContext();
        if (context == null) {
            return 0;
        }
        holder.removeAllViews();
        holder.addView(new OrderParamView(context).setData(ResUtils.getString(R.string.order_store_products_cost), order.getGoodsPrice()));
        holder.addView(new OrderParamView(context).setData(ResUtils.getString(R.string.order_store_delivery_cost), String.valueOf(order.getDeliveryCost())));
        // A null bonus payment is shown as 0.
        Integer paidByBonus = order.getPaidByBonus();
        holder.addView(new OrderParamView(context).setData(ResUtils.getString(R.string.order_store_bonus_payment), ResUtils.getBonusDenaries(paidByBonus == null ? 0 : paidByBonus)));

        // The total is amount cast to int plus getDeliverySumm, e.g. 1500 and 300 give 1800; the
        // delivery row above shows getDeliveryCost instead.
        return (int) order.getAmount() + order.getDeliverySumm();
    }

    public static void parseDeliveryInfo(StoreOrderModel order, LinearLayout holder) {
        if (order == null || holder == null) {
            return;
        }
        Context context = holder.getContext();
        if (context == null) {
            return;
        }
        // The name and phone rows come from the current profile in ProfileRepository, not from the
        // order.
        ProfileModel profile = BraroliaApp.getAppScope().getInstance(ProfileRepository.class).getProfile();
        // deliveryRequired selects the courier label; otherwise the pickup label is shown.
        String deliveryType = order.deliveryRequired ? ResUtils.getString(R.string.order_store_delivery_courier) : ResUtils.getString(R.string.delivery_method_pickup);
        holder.removeAllViews();
        holder.addView(new OrderParamView(context).setData(profile.getFullInitials(), ""));
        holder.addView(new OrderParamView(context).setData(profile.getPhoneData(), ""));
        holder.addView(new OrderParamView(context).setData(order.getDeliveryAddressString(), ""));
        holder.addView(new OrderParamView(context).setData(deliveryType, ""));
    }
}
