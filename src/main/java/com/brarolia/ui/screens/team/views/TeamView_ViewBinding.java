/*
 * ButterKnife binding that finds the team_recycler RecyclerView and stores it in TeamView; the
 * base binding receives the source view's context.
 */
package com.brarolia.ui.screens.team.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class TeamView_ViewBinding extends BaseView_ViewBinding {
  private TeamView target;

  @UiThread
  public TeamView_ViewBinding(TeamView target) {
    // A TeamView serves as its own source view, so the one-argument form searches inside the view
    // itself.
    this(target, target);
  }

  @UiThread
  public TeamView_ViewBinding(TeamView target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.team_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
