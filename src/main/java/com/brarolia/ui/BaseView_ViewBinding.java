/*
 * Copies four colours from resources into a BaseView's int fields. No views are bound, so unbind
 * has nothing to clear.
 */
package com.brarolia.ui;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class BaseView_ViewBinding implements Unbinder {
  @UiThread
  public BaseView_ViewBinding(BaseView target) {
    // The other two constructors resolve a Context and delegate to the Context constructor, so the
    // colours come either from the view's own context or from the one passed in.
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public BaseView_ViewBinding(BaseView target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public BaseView_ViewBinding(BaseView target, Context context) {
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.primaryDarkColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
    target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
    target.mainBackgroundColor = ContextCompat.getColor(context, R.color.mainBackground);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
