/*
 * A post model with no fields of its own that reports the ORDER_TICKET_INFO_EVENT post type.
 */
package com.brarolia.ui.screens.store_orders.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class OrderTicketInfoEventPM extends BasePostModel {

    @Override
    public int getPostType() {
        return PostId.ORDER_TICKET_INFO_EVENT;
    }
}
