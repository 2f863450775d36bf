/*
 * Resolves the two colour fields of PersonPassDirectDrawable from a Context through ContextCompat.
 * The shorter constructors only choose which Context to use. No views are held, so unbind has
 * nothing to clear.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class PersonPassDirectDrawable_ViewBinding implements Unbinder {

    @UiThread
    public PersonPassDirectDrawable_ViewBinding(PersonPassDirectDrawable target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public PersonPassDirectDrawable_ViewBinding(PersonPassDirectDrawable target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public PersonPassDirectDrawable_ViewBinding(PersonPassDirectDrawable target, Context context) {
        // The colours are copied as ints, so init must read them after this constructor has run
        // for the paints to get real values.
        target.crossColor = ContextCompat.getColor(context, R.color.person_control_field);
        target.pointColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    /**
     * Empty because only primitive colour values were assigned.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

}
