/*
 * Holds the order fields shared by its subclasses (id, create and edit timestamps, status code and
 * amount) and turns them into display text and colors. The number, date and price getters treat 0
 * as missing and return null. The status getters map known status codes to string and color
 * resources. getColoredStatus wraps getLocalizedStatus in the color that getStatusColor would pick
 * for the same non-empty code.
 */
package com.brarolia.ui.screens.store_orders.models;

import android.support.annotation.Nullable;
import android.text.style.ForegroundColorSpan;

import com.brarolia.R;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.SpanBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public abstract class BaseOrderModel {
    @Getter
    @Setter
    public long id;
    @Getter
    @Setter
    public long createDate;
    @Getter
    @Setter
    public long editDate;
    @Getter
    @Setter
    public String status;
    @Getter
    @Setter
    public long amount;

    /**
     * An id of 0 gives null; any other id gives its decimal text.
     */
    public String getNumber() {
        if (id == 0) {
            return null;
        }
        return String.valueOf(id);
    }

    /**
     * createDate is epoch milliseconds, as the Date constructor expects. Each call formats it in
     * the device locale as day, full month name and 24-hour time, with no year.
     */
    public String getCreateDateString() {
        if (createDate == 0) {
            return null;
        }
        return new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(new Date(createDate));
    }

    /**
     * Uses the same format and the same zero rule as getCreateDateString, applied to editDate.
     */
    public String getEditDateString() {
        if (editDate == 0) {
            return null;
        }
        return new SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(new Date(editDate));
    }

    /**
     * A null or empty status gives null, but an unknown code gives an empty string, so callers see
     * different values for the two cases.
     */
    @Nullable
    public String getLocalizedStatus() {
        if (status == null || status.isEmpty()) {
            return null;
        }
        switch (status) {
            case "RECEIVED":
                return ResUtils.getString(R.string.order_status_received);
            case "CONFIRMED":
                return ResUtils.getString(R.string.order_status_confirmed);
            case "PAID":
                return ResUtils.getString(R.string.order_status_paid);
            case "ASSEMBLY":
                return ResUtils.getString(R.string.order_status_assembly);
            case "ASSEMBLED":
                return ResUtils.getString(R.string.order_status_assembled);
            case "TO_DELIVERY_SERVICE":
                return ResUtils.getString(R.string.order_status_to_delivery_service);
            case "DELIVERED":
                return ResUtils.getString(R.string.order_status_delivered);
            case "CANCELLED":
                return ResUtils.getString(R.string.order_status_cancelled);
            case "CHANGED":
                return ResUtils.getString(R.string.order_status_changed);
            case "ERROR":
                return ResUtils.getString(R.string.order_status_error);
            case "NOT_PAYED":
                return ResUtils.getString(R.string.order_not_payed);
            default:
                return "";
        }
    }

    /**
     * A missing or empty status gives an empty text. The color groups here must stay in step with
     * getStatusColor.
     */
    public CharSequence getColoredStatus() {
        if (status == null || status.isEmpty()) {
            return "";
        }
        SpanBuilder spanBuilder = new SpanBuilder();
        int color;
        // TO_DELIVERY_SERVICE and DELIVERED get the success color; CANCELLED, ERROR, CHANGED and
        // NOT_PAYED get the error color. Every other code, known or not, gets the processing
        // color.
        switch (status) {
            case "TO_DELIVERY_SERVICE":
            case "DELIVERED":
                color = ResUtils.getColor(R.color.order_success);
                break;

            case "CANCELLED":
            case "ERROR":
            case "CHANGED":
            case "NOT_PAYED":
                color = ResUtils.getColor(R.color.order_error);
                break;
            default:
                color = ResUtils.getColor(R.color.order_processsing);
        }
        // An unknown code still gets a color span, but it wraps the empty text from
        // getLocalizedStatus.
        spanBuilder.append(getLocalizedStatus(), new ForegroundColorSpan(color));
        return spanBuilder.build();
    }

    /**
     * A zero amount gives null; otherwise the amount is followed by a space and the ruble sign, so
     * 1500 gives "1500 ₽".
     */
    public String getPrice() {
        if (amount == 0) {
            return null;
        }
        return amount + " ₽";
    }

    /**
     * A missing status gets the blackColorOpaque40 resource here, while getColoredStatus returns
     * empty text for the same case.
     */
    public int getStatusColor() {
        if (status == null || status.isEmpty()) {
            return ResUtils.getColor(R.color.blackColorOpaque40);
        }
        switch (status) {
            case "TO_DELIVERY_SERVICE":
            case "DELIVERED":
                return ResUtils.getColor(R.color.order_success);

            case "CANCELLED":
            case "ERROR":
            case "CHANGED":
            case "NOT_PAYED":
                return ResUtils.getColor(R.color.order_error);
            default:
                return ResUtils.getColor(R.color.order_processsing);
        }
    }

}
