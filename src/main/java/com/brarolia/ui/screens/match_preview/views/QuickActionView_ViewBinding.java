/*
 * Binds QuickActionView's actionName TextView from a source view and clears it on unbind, passing
 * the source's context to BaseView_ViewBinding.
 */
package com.brarolia.ui.screens.match_preview.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class QuickActionView_ViewBinding extends BaseView_ViewBinding {
  private QuickActionView target;

  @UiThread
  public QuickActionView_ViewBinding(QuickActionView target) {
    // The view serves as its own source, so lookups search its own hierarchy.
    this(target, target);
  }

  @UiThread
  public QuickActionView_ViewBinding(QuickActionView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Fails at bind time if the id is missing or the view found is not a TextView.
    target.actionName = Utils.findRequiredViewAsType(source, R.id.name, "field 'actionName'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickActionView target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionName = null;

    super.unbind();
  }
}
