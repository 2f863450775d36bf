package com.brarolia.ui.screens.store_orders;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.store_orders.factories.StoreOrderInfoFactory;
import com.brarolia.ui.screens.store_orders.interafaces.StoreOrderInfoInterface;
import com.brarolia.ui.screens.store_orders.models.StoreOrderModel;
import com.brarolia.ui.screens.store_orders.presenters.StoreOrderInfoPresenter;
import com.brarolia.utils.extensions.TypeExtensionsKt;

import javax.inject.Inject;

/**
 * One store order: status, products, payment and delivery.
 */
@FragmentWithArgs
@Layout(id = R.layout.store_order_info_fragment, title = R.string.title_order)
public class StoreOrderInfoFragment extends BaseFragment implements StoreOrderInfoInterface {

    @Arg
    long orderId;

    @Inject
    @Presenter
    StoreOrderInfoPresenter orderPresenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderPresenter.setOrderId(orderId);
        orderPresenter.getApiData(false);
    }

    @Override
    public void setOrderModel(StoreOrderModel model) {
        View view = getView();
        StoreOrderInfoFactory.parseMainInfo(model, view.findViewById(R.id.vMain));
        StoreOrderInfoFactory.parseProductsInfo(model.getProducts(), view.findViewById(R.id.vProducts));
        int total = StoreOrderInfoFactory.parsePaymentInfo(model, view.findViewById(R.id.vPayment));
        StoreOrderInfoFactory.parseDeliveryInfo(model, view.findViewById(R.id.vDelivery));
        ((TextView) view.findViewById(R.id.vTotalCostValue)).setText(TypeExtensionsKt.rubles(total));
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
