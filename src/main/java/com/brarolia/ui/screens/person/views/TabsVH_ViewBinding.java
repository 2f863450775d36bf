/*
 * Finds a TabsVH's tab strip and divider by id after the parent binding runs, and clears both on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.brarolia.ui.screens.person.views;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class TabsVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private TabsVH target;

  @UiThread
  public TabsVH_ViewBinding(TabsVH target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.extra_tabs, "field 'tabLayout'", TabLayout.class);
    // The divider is bound as a plain View, so any view type with that id fits.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    TabsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.divider = null;

    super.unbind();
  }
}
