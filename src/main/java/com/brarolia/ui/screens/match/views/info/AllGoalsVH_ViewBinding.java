/*
 * Wires the goals container of an AllGoalsVH from its item view once the base holder binding has
 * run, and clears that field again on unbind.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class AllGoalsVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private AllGoalsVH target;

  @UiThread
  public AllGoalsVH_ViewBinding(AllGoalsVH target, View source) {
    super(target, source);

    this.target = target;

    // This throws if R.id.goals_container is missing from the layout or is not a LinearLayout.
    target.goalsContainer = Utils.findRequiredViewAsType(source, R.id.goals_container, "field 'goalsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllGoalsVH target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goalsContainer = null;

    super.unbind();
  }
}
