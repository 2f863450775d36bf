/*
 * Attaches the nine child views of a GoalsVH item by id after the base holder binding runs, and
 * detaches them on unbind so the holder no longer references them.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class GoalsVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private GoalsVH target;

  @UiThread
  public GoalsVH_ViewBinding(GoalsVH target, View source) {
    // The base binding gets the holder and the same source view before this class looks up its own
    // fields.
    super(target, source);

    this.target = target;

    // Each required lookup throws when the id is missing from the item layout or the view has a
    // different type, so a mismatched layout fails while the holder is being bound.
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
    GoalsVH target = this.target;
    // A repeated unbind throws, since target is cleared the first time.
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

    // This subclass nulls its own fields before the base class clears its own.
    super.unbind();
  }
}
