/*
 * Assigns MatchInfoVH's container field from its layout on construction and clears it on unbind,
 * inside the base holder binding.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchInfoVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private MatchInfoVH target;

  @UiThread
  public MatchInfoVH_ViewBinding(MatchInfoVH target, View source) {
    super(target, source);

    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchInfoVH target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    super.unbind();
  }
}
