/*
 * A BaseView whose only specialization is its layout: each constructor forwards its arguments to
 * BaseView unchanged, and getLayoutId hands back R.layout.alarm_view for BaseView to use.
 */
package com.brarolia.ui.screens.match.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brarolia.R;
import com.brarolia.ui.BaseView;

public class AlarmView extends BaseView {

    public AlarmView(Context context) {
        super(context);
    }

    public AlarmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AlarmView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * This is the layout resource BaseView builds this view from.
     */
    @Override
    public int getLayoutId() {
        return R.layout.alarm_view;
    }
}
