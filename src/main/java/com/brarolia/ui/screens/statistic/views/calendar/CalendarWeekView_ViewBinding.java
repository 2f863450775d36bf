/*
 * Copies the two colors CalendarWeekView needs into its bound fields from the given context; the
 * constructor that takes a View only uses that view's context. unbind has nothing to release,
 * since no listeners are attached.
 */
package com.brarolia.ui.screens.statistic.views.calendar;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class CalendarWeekView_ViewBinding implements Unbinder {
  @UiThread
  public CalendarWeekView_ViewBinding(CalendarWeekView target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public CalendarWeekView_ViewBinding(CalendarWeekView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public CalendarWeekView_ViewBinding(CalendarWeekView target, Context context) {
    target.textColor = ContextCompat.getColor(context, R.color.blackColorOpaque40);
    target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
