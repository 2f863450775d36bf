/*
 * Connects WinlineView's fields to views found in its inflated layout and routes clicks on
 * parent_container to onViewClick; unbind reverses both. The three rate fields and
 * parent_container are required. The content container, spinner, error text and divider may be
 * missing and are then left null.
 */
package com.brarolia.ui.screens.winline;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class WinlineView_ViewBinding extends BaseView_ViewBinding {
    private WinlineView target;
    private View parentContainerView;

    @UiThread
    public WinlineView_ViewBinding(WinlineView target) {
        // The view serves as its own root for the lookups.
        this(target, target);
    }

    @UiThread
    public WinlineView_ViewBinding(final WinlineView target, View view) {
        super(target, view.getContext());
        this.target = target;

        target.contentContainer = Utils.findOptionalViewAsType(view, R.id.content_container,
                "field 'contentContainer'", LinearLayout.class);
        target.winFirst = Utils.findRequiredViewAsType(view, R.id.win_first,
                "field 'winFirst'", TextView.class);
        target.winSecond = Utils.findRequiredViewAsType(view, R.id.win_second,
                "field 'winSecond'", TextView.class);
        target.draw = Utils.findRequiredViewAsType(view, R.id.draw,
                "field 'draw'", TextView.class);
        // A plain lookup, so a missing divider simply yields null.
        target.divider = view.findViewById(R.id.bottom_divider);
        target.loadProgress = Utils.findOptionalViewAsType(view, R.id.loading_kit,
                "field 'loadProgress'", SpinKitView.class);
        target.error = Utils.findOptionalViewAsType(view, R.id.error_text,
                "field 'error'", TextView.class);
        // Looked up through com.brarolia.mobile.R rather than com.brarolia.R; throws if the layout
        // has no such view.
        parentContainerView = Utils.findRequiredView(view, com.brarolia.mobile.R.id.parent_container, "method 'onViewClick'");
        // DebouncingOnClickListener drops rapid repeated clicks, so a burst of taps reaches
        // onViewClick once.
        parentContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WinlineView target = this.target;
        // Unbinding twice fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
        target.winFirst = null;
        target.winSecond = null;
        target.draw = null;
        target.divider = null;
        target.loadProgress = null;
        target.error = null;

        // The listener is removed so parent_container no longer holds a reference to the target.
        parentContainerView.setOnClickListener(null);
        parentContainerView = null;

        super.unbind();
    }
}
