/*
 * Fills InstatHoldVH's two bar segments and two percentage labels from the inflated row and clears
 * them on unbind; the segments are fetched as plain Views, so any view type fits them, while the
 * labels must be TextViews.
 */
package com.brarolia.ui.screens.match.views.instat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class InstatHoldVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private InstatHoldVH target;

  @UiThread
  public InstatHoldVH_ViewBinding(InstatHoldVH target, View source) {
    super(target, source);

    this.target = target;

    target.firstHold = Utils.findRequiredView(source, R.id.first_hold, "field 'firstHold'");
    target.secondHold = Utils.findRequiredView(source, R.id.second_hold, "field 'secondHold'");
    target.firstHoldValue = Utils.findRequiredViewAsType(source, R.id.first_hold_value, "field 'firstHoldValue'", TextView.class);
    target.secondHoldValue = Utils.findRequiredViewAsType(source, R.id.second_hold_value, "field 'secondHoldValue'", TextView.class);
  }

  @Override
  public void unbind() {
    InstatHoldVH target = this.target;
    // Dropping the target first makes a repeated unbind throw instead of clearing twice;
    // super.unbind then releases the base holder's bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstHold = null;
    target.secondHold = null;
    target.firstHoldValue = null;
    target.secondHoldValue = null;

    super.unbind();
  }
}
