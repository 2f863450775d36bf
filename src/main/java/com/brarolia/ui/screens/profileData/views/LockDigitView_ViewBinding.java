/*
 * Connects a LockDigitView to its layout with ButterKnife: it looks up the required digit image,
 * resolves the empty-cell color from resources, and on unbind drops the image reference. A binding
 * can be unbound only once.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class LockDigitView_ViewBinding extends BaseView_ViewBinding {
  private LockDigitView target;

  @UiThread
  public LockDigitView_ViewBinding(LockDigitView target) {
    // The view acts as its own root, so lookups search its own inflated children.
    this(target, target);
  }

  @UiThread
  public LockDigitView_ViewBinding(LockDigitView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws if the layout has no view with this id or if that view is not an ImageView.
    target.digit = Utils.findRequiredViewAsType(source, R.id.digit, "field 'digit'", ImageView.class);
    Context context = source.getContext();

    // The color is fixed here at bind time, so it is the value setDigit(null) uses from then on.
    target.defaultColor = ContextCompat.getColor(context, R.color.liteGray);
  }

  @Override
  public void unbind() {
    LockDigitView target = this.target;
    // A second unbind throws rather than clearing the view twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view reference is cleared; the int color remains on the target.
    target.digit = null;

    super.unbind();
  }
}
