/*
 * Copies FieldView's colour and dimension resources into its package-visible fields, resolved
 * through the Context of the target view. It binds no views or listeners.
 */
package com.brarolia.ui.screens.match.views.lineup;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class FieldView_ViewBinding implements Unbinder {
    @UiThread
    public FieldView_ViewBinding(FieldView target) {
        // Resolves the resources through the target's own Context.
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public FieldView_ViewBinding(FieldView target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public FieldView_ViewBinding(FieldView target, Context context) {
        Resources res = context.getResources();
        target.fieldColor = ContextCompat.getColor(context, R.color.field_color_lineup);
        target.fieldLineColor = ContextCompat.getColor(context, R.color.field_lines_color_lineup);
        // getDimensionPixelSize converts the dimension to whole pixels, which suits the int
        // stroke-width fields.
        target.lineMedium = res.getDimensionPixelSize(R.dimen.line_medium);
        target.lineThin = res.getDimensionPixelSize(R.dimen.line_thin);
    }

    @Override
    @CallSuper
    public void unbind() {}
}
