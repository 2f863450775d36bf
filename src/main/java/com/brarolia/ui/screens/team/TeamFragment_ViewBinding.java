/*
 * Binds TeamFragment's viewPager field to the team_view_pager view and clears it again on unbind,
 * after the base binding has handled its own fields.
 */
package com.brarolia.ui.screens.team;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class TeamFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TeamFragment target;

  @UiThread
  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    super(target, source);
    this.target = target;

    // Fails at bind time if the layout has no team_view_pager or if that view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.team_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
