/*
 * Fills CalendarMonthView's resource fields from the given context: three colors through
 * ContextCompat and three dimensions as whole pixel sizes through getDimensionPixelSize. The
 * constructor that takes a View only uses that view's context.
 */
package com.brarolia.ui.screens.statistic.views.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class CalendarMonthView_ViewBinding implements Unbinder {
  @UiThread
  public CalendarMonthView_ViewBinding(CalendarMonthView target) {
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public CalendarMonthView_ViewBinding(CalendarMonthView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public CalendarMonthView_ViewBinding(CalendarMonthView target, Context context) {
    Resources res = context.getResources();
    target.borderColor = ContextCompat.getColor(context, R.color.mainBackground);
    target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
    target.blackColor = ContextCompat.getColor(context, R.color.blackColor);
    target.scoreTextSize = res.getDimensionPixelSize(R.dimen.calendar_score);
    target.dayTextSize = res.getDimensionPixelSize(R.dimen.calendar_day);
    target.thinWidth = res.getDimensionPixelSize(R.dimen.line_thin);
  }

  /**
   * Nothing is released here, since only resource values were copied and no listeners were
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
