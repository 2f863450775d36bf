/*
 * Wires the thirteen views of InstatParamVH from the inflated row and releases them on unbind. The
 * constructor runs the base binding first, then looks up each view by id; the containers must be
 * the LinearLayout or RelativeLayout types declared, the labels TextViews, and the bar segments
 * any View. unbind clears the same thirteen fields and then calls the base unbind.
 */
package com.brarolia.ui.screens.match.views.instat;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class InstatParamVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private InstatParamVH target;

  @UiThread
  public InstatParamVH_ViewBinding(InstatParamVH target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, naming the field from the
    // quoted text, so the layout must contain all thirteen ids.
    target.paramName = Utils.findRequiredViewAsType(source, R.id.param_name, "field 'paramName'", TextView.class);
    target.paramValueFirst = Utils.findRequiredViewAsType(source, R.id.first_param_value, "field 'paramValueFirst'", TextView.class);
    target.paramValueSecond = Utils.findRequiredViewAsType(source, R.id.second_param_value, "field 'paramValueSecond'", TextView.class);
    target.paramFirstContainer = Utils.findRequiredViewAsType(source, R.id.first_param_container, "field 'paramFirstContainer'", LinearLayout.class);
    target.subParamValueFirst = Utils.findRequiredViewAsType(source, R.id.first_sub_param_value, "field 'subParamValueFirst'", TextView.class);
    target.firstParam = Utils.findRequiredView(source, R.id.first_param, "field 'firstParam'");
    target.firstSubParam = Utils.findRequiredView(source, R.id.first_sub_param, "field 'firstSubParam'");
    target.paramSecondContainer = Utils.findRequiredViewAsType(source, R.id.second_param_container, "field 'paramSecondContainer'", LinearLayout.class);
    target.secondParam = Utils.findRequiredView(source, R.id.second_param, "field 'secondParam'");
    target.secondSubParam = Utils.findRequiredView(source, R.id.second_sub_param, "field 'secondSubParam'");
    target.subParamContainer = Utils.findRequiredViewAsType(source, R.id.sub_param_container, "field 'subParamContainer'", RelativeLayout.class);
    target.subParamName = Utils.findRequiredViewAsType(source, R.id.sub_param_name, "field 'subParamName'", TextView.class);
    target.subParamValueSecond = Utils.findRequiredViewAsType(source, R.id.second_sub_param_value, "field 'subParamValueSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    InstatParamVH target = this.target;
    // Clearing the target before the fields means a second unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paramName = null;
    target.paramValueFirst = null;
    target.paramValueSecond = null;
    target.paramFirstContainer = null;
    target.subParamValueFirst = null;
    target.firstParam = null;
    target.firstSubParam = null;
    target.paramSecondContainer = null;
    target.secondParam = null;
    target.secondSubParam = null;
    target.subParamContainer = null;
    // The fields are nulled so the holder no longer refers to the row's views.
    target.subParamName = null;
    target.subParamValueSecond = null;

    super.unbind();
  }
}
