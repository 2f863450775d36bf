/*
 * Butter Knife binding for SettingsFragment: after the base binding runs, it finds the required
 * RecyclerView by id in the source view and stores it in the fragment, and unbind clears it.
 */
package com.brarolia.ui.screens.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public final class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.vRecycler = Utils.findRequiredViewAsType(source, R.id.vRecycler, "field 'vRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecycler = null;

    super.unbind();
  }
}
