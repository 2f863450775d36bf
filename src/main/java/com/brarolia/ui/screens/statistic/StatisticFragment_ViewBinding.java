/*
 * Binds StatisticFragment's recyclerView to the statistic_recycler view after the base class binds
 * its own views, and clears the field again on unbind.
 */
package com.brarolia.ui.screens.statistic;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class StatisticFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StatisticFragment target;

  @UiThread
  public StatisticFragment_ViewBinding(StatisticFragment target, View source) {
    super(target, source);

    this.target = target;

    // This lookup throws if the layout has no RecyclerView with that id, so the fragment never
    // runs with a null list field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.statistic_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticFragment target = this.target;
    // A second unbind throws here instead of clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
