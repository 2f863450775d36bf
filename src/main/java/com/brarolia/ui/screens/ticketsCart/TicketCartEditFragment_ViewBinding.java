/*
 * Uses ButterKnife to bind TicketCartEditFragment's RecyclerView from its layout, on top of the
 * BaseFragment_ViewBinding bindings, and clears it again in unbind.
 */
package com.brarolia.ui.screens.ticketsCart;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public final class TicketCartEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TicketCartEditFragment target;

  @UiThread
  public TicketCartEditFragment_ViewBinding(TicketCartEditFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the source view has no vRecycler of type RecyclerView, so a layout mismatch shows
    // up when binding.
    target.vRecycler = Utils.findRequiredViewAsType(source, R.id.vRecycler, "field 'vRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TicketCartEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running again.
    this.target = null;

    target.vRecycler = null;

    super.unbind();
  }
}
