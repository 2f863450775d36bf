/*
 * Binds and releases StadiumFragment's recyclerView: the constructor lets the base binding run and
 * then looks up the required stadion_recycler view, and unbind clears that view before the base
 * class unbinds.
 */
package com.brarolia.ui.screens.stadium;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class StadiumFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StadiumFragment target;

  @UiThread
  public StadiumFragment_ViewBinding(StadiumFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stadion_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StadiumFragment target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
