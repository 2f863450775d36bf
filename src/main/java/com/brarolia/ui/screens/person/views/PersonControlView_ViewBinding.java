/*
 * Copies theme colours and line thicknesses from resources into plain int fields of a
 * PersonControlView; no child views are looked up. The two shorter constructors only pick a
 * Context (the target's own or the source view's) and hand it to the Context constructor, which
 * does the work.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class PersonControlView_ViewBinding implements Unbinder {

    @UiThread
    public PersonControlView_ViewBinding(PersonControlView target) {
        this(target, target.getContext());
    }

    @Deprecated
    @UiThread
    public PersonControlView_ViewBinding(PersonControlView target, View source) {
        this(target, source.getContext());
    }

    @UiThread
    public PersonControlView_ViewBinding(PersonControlView target, Context context) {
        Resources res = context.getResources();
        target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
        target.fieldColor = ContextCompat.getColor(context, R.color.person_control_field);
        target.circleColor = ContextCompat.getColor(context, R.color.person_control_circle);
        target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
        target.textColor = ContextCompat.getColor(context, R.color.blackColor);
        // getDimensionPixelSize rounds each dimension to whole pixels, so the target receives
        // ready-to-use stroke widths, not dp values.
        target.lineThin = res.getDimensionPixelSize(R.dimen.line_thin);
        target.lineMedium = res.getDimensionPixelSize(R.dimen.line_medium);
        target.lineBig = res.getDimensionPixelSize(R.dimen.line_big);
    }

    /**
     * Nothing to release, because only primitive values were assigned to the target and no view
     * references are held.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

}
