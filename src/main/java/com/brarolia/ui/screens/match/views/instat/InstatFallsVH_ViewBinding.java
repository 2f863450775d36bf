/*
 * Links InstatFallsVH to its four card-count TextViews: the constructor runs the base binding and
 * then looks up each view by id in the inflated row, and unbind clears the four fields again
 * before releasing the base bindings.
 */
package com.brarolia.ui.screens.match.views.instat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class InstatFallsVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private InstatFallsVH target;

  @UiThread
  public InstatFallsVH_ViewBinding(InstatFallsVH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView; the quoted text names
    // the field in that error.
    target.firstRedText = Utils.findRequiredViewAsType(source, R.id.first_red_value, "field 'firstRedText'", TextView.class);
    target.firstYellowText = Utils.findRequiredViewAsType(source, R.id.first_yellow_value, "field 'firstYellowText'", TextView.class);
    target.secondRedText = Utils.findRequiredViewAsType(source, R.id.second_red_value, "field 'secondRedText'", TextView.class);
    target.secondYellowText = Utils.findRequiredViewAsType(source, R.id.second_yellow_value, "field 'secondYellowText'", TextView.class);
  }

  @Override
  public void unbind() {
    InstatFallsVH target = this.target;
    // A second unbind throws, because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstRedText = null;
    target.firstYellowText = null;
    target.secondRedText = null;
    target.secondYellowText = null;

    super.unbind();
  }
}
