package com.brarolia.ui.screens.store_orders.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.orders.views.OrderPreviewPostKt;
import com.brarolia.ui.screens.store_orders.models.BaseOrderModel;
import com.brarolia.ui.screens.store_orders.models.OrderPM;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

/**
 * A store order row: number, status, date and price; a tap opens the order.
 */
public class OrderVH extends BasePostViewHolder {
    private final TextView title;
    private final TextView status;
    private final TextView date;
    private final TextView price;
    private long orderId;

    public OrderVH(ViewGroup parent) {
        super(parent, R.layout.order_preview_post);
        title = itemView.findViewById(R.id.vTitle);
        status = itemView.findViewById(R.id.vStatus);
        date = itemView.findViewById(R.id.vDate);
        price = itemView.findViewById(R.id.vPrice);
        itemView.setOnClickListener(v -> OrderPreviewPostKt.getOrderPreviewCallback().onNext(orderId));
    }

    public void setContentDividerVisible(boolean visible) {
        if (divider != null) {
            divider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        BaseOrderModel order = ((OrderPM) model).getOrderModel();
        if (order == null) return;
        orderId = order.getId();
        ViewUtils.bindTextView(ResUtils.getString(R.string.order_number_mask, order.getNumber()), title);
        ViewUtils.bindTextView(order.getStatus() == null ? null : order.getColoredStatus(), status);
        ViewUtils.bindTextView(order.getCreateDateString(), date);
        ViewUtils.bindTextView(order.getPrice(), price);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof OrderPM;
    }
}
