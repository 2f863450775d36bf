/*
 * Resolves colorPrimary from a context and stores it in the progress bar's color field, which is
 * the only binding this class makes. Every constructor ends in the Context one, and unbind has
 * nothing to clear because no views are held.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class CustomProgressBar_ViewBinding  implements Unbinder {

    @UiThread
    public CustomProgressBar_ViewBinding(CustomProgressBar target) {
        // The bar's own context is used for the color lookup.
        this(target, target.getContext());
    }

    /**
     * @deprecated Use {@link #CustomProgressBar_ViewBinding(CustomProgressBar, Context)}.
     */
    @Deprecated
    @UiThread
    public CustomProgressBar_ViewBinding(CustomProgressBar target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public CustomProgressBar_ViewBinding(CustomProgressBar target, Context context) {
        // The color is resolved once, at construction, from the given context.
        target.color = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
