/*
 * Adds an order row view type on top of the base post adapter's types and hides the content
 * divider under the last order row.
 */
package com.brarolia.ui.screens.store_orders.adapters;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.store_orders.views.OrderVH;

import javax.inject.Inject;

public class StoreOrdersAdapter extends BasePostAdapter {

    @Inject
    StoreOrdersAdapter() {
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // order post type
            case PostId.ORDER:
                return new OrderVH(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(BasePostViewHolder holder, int position) {
        // Only the last position loses its divider: with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        if (holder instanceof OrderVH) {
            ((OrderVH) holder).setContentDividerVisible(position < getItemCount() - 1);
        }
        super.onBindViewHolder(holder, position);
    }
}
