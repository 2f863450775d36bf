/*
 * Binds the optional views and three theme colors of a BaseFragment from an inflated view, and
 * clears the view references again on unbind.
 */
package com.brarolia.ui.screens;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarolia.R;

public class BaseFragment_ViewBinding implements Unbinder {
    private BaseFragment target;

    @UiThread
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this.target = target;

        // Optional lookups leave the field null when the view is missing; progressBar uses a plain
        // lookup with no type check.
        target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = source.findViewById(com.brarolia.mobile.R.id.progress_bar);
        target.errorContainer = Utils.findOptionalViewAsType(source, com.brarolia.mobile.R.id.error_container, "field 'errorContainer'", FrameLayout.class);
        target.processContainer = Utils.findOptionalViewAsType(source, R.id.process_container, "field 'processContainer'", FrameLayout.class);


        // Colors are resolved from the source view's context.
        Context context = source.getContext();
        target.primaryDarkColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        target.accentColor = ContextCompat.getColor(context, R.color.colorAccent);

    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view references are cleared; the color fields keep their values.
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.errorContainer = null;
        target.processContainer = null;
    }
}
