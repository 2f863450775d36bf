/*
 * A single title-and-text row that MatchInfoVH creates, built from the event_info_view layout.
 * setInfo writes both strings through ViewUtils.bindTextView.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.utils.ViewUtils;

public class MatchInfoView extends BaseView {

    @BindView(R.id.info_title) TextView titleView;
    @BindView(R.id.info_text) TextView textView;
    
    public MatchInfoView(Context context) {
        super(context);
    }

    public MatchInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MatchInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * MatchInfoVH calls this right after constructing the view, so titleView and textView must
     * already be bound by then.
     */
    public void setInfo(String title, String text) {
        ViewUtils.bindTextView(title, titleView);
        ViewUtils.bindTextView(text, textView);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.event_info_view;
    }
}
