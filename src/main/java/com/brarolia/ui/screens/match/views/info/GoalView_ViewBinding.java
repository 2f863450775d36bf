/*
 * Finds each GoalView child by id in a source view and stores it in the matching field, then
 * clears those fields on unbind. When a GoalView binds itself, the single-argument constructor
 * passes the view as both target and source, and the base binding receives the source's context.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class GoalView_ViewBinding extends BaseView_ViewBinding {
  private GoalView target;

  @UiThread
  public GoalView_ViewBinding(GoalView target) {
    this(target, target);
  }

  @UiThread
  public GoalView_ViewBinding(GoalView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view has the wrong
    // type. A layout that lacks any of these nine ids therefore fails at bind time, not on first
    // use.
    target.goalTimeText = Utils.findRequiredViewAsType(source, R.id.goal_time, "field 'goalTimeText'", TextView.class);
    target.firstPlayerLastname = Utils.findRequiredViewAsType(source, R.id.first_player_lastname, "field 'firstPlayerLastname'", TextView.class);
    target.firstPlayerFirstname = Utils.findRequiredViewAsType(source, R.id.first_player_firstname, "field 'firstPlayerFirstname'", TextView.class);
    target.secondPlayerLastname = Utils.findRequiredViewAsType(source, R.id.second_player_lastname, "field 'secondPlayerLastname'", TextView.class);
    target.secondPlayerFirstname = Utils.findRequiredViewAsType(source, R.id.second_player_firstname, "field 'secondPlayerFirstname'", TextView.class);
    target.firstPlayerContainer = Utils.findRequiredViewAsType(source, R.id.first_player_container, "field 'firstPlayerContainer'", FrameLayout.class);
    target.secondPlayerContainer = Utils.findRequiredViewAsType(source, R.id.second_player_container, "field 'secondPlayerContainer'", FrameLayout.class);
    target.dividerBottom = Utils.findRequiredView(source, R.id.goal_divider_bottom, "field 'dividerBottom'");
    target.dividerTop = Utils.findRequiredView(source, R.id.goal_divider_top, "field 'dividerTop'");
  }

  @Override
  public void unbind() {
    GoalView target = this.target;
    // Unbinding twice throws, because the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goalTimeText = null;
    target.firstPlayerLastname = null;
    target.firstPlayerFirstname = null;
    target.secondPlayerLastname = null;
    target.secondPlayerFirstname = null;
    target.firstPlayerContainer = null;
    target.secondPlayerContainer = null;
    target.dividerBottom = null;
    target.dividerTop = null;

    // The child fields are cleared before the base binding unbinds.
    super.unbind();
  }
}
