/*
 * Name and value row whose layout comes from getLayoutId and whose texts are filled through
 * setData. The value color can be passed to a constructor; otherwise it comes from the bound
 * ticket_order_value_color resource.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.utils.ViewUtils;

public class OrderParamView extends BaseView {
    @BindColor(R.color.ticket_order_value_color) int valueColor;
    @BindView(R.id.param_name) TextView paramName;
    @BindView(R.id.param_value) TextView paramValue;

    public OrderParamView(Context context, int valueColor) {
        super(context);
        // This assignment runs after super returns, so it replaces any color bound during
        // construction.
        this.valueColor = valueColor;
    }

    public OrderParamView(Context context) {
        super(context);
    }

    public OrderParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderParamView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OrderParamView setData(String name, String value) {
        // The row hides itself only when both name and value are null or empty, and setData never
        // makes it visible again.
        boolean isVisible = false;
        if (name != null && !name.isEmpty()) {
            ViewUtils.bindTextView(name, paramName);
            isVisible = true;
        }
        if (value != null && !value.isEmpty()) {
            ViewUtils.bindTextView(value, paramValue);
            paramValue.setTextColor(valueColor);
            isVisible = true;
        } else {
            // For example, name "Seat" with an empty value binds the name, sets marquee
            // ellipsizing and keeps the row visible, while an empty name and an empty value hide
            // it.
            paramName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        }
        if (!isVisible) {
            setVisibility(GONE);
        }
        // Returns this so a new row can be filled and used in one expression.
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_param_view;
    }
}
