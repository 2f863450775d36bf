/*
 * Binds AllNewsVH's container LinearLayout by id after the base binding runs. On unbind it nulls
 * the container before the base unbind, and a second unbind throws IllegalStateException.
 */
package com.brarolia.ui.screens.main.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class AllNewsVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private AllNewsVH target;

  @UiThread
  public AllNewsVH_ViewBinding(AllNewsVH target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the inflated layout has no container view or that view is not a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllNewsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    super.unbind();
  }
}
