/*
 * Wires the seven views of EventPreviewItemVH to their layout ids and clears them again on unbind.
 * The superclass binding runs first when binding, in its constructor before these lookups, and
 * last when unbinding, after these fields are nulled.
 */
package com.brarolia.ui.screens.main.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class EventPreviewItemVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private EventPreviewItemVH target;

  @UiThread
  public EventPreviewItemVH_ViewBinding(EventPreviewItemVH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the inflated view or the view is not the
    // requested class; the quoted field name appears in that error.
    target.firstTeamLogo = Utils.findRequiredViewAsType(source, R.id.first_team, "field 'firstTeamLogo'", ImageView.class);
    target.secondTeamLogo = Utils.findRequiredViewAsType(source, R.id.second_team, "field 'secondTeamLogo'", ImageView.class);
    target.vsText = Utils.findRequiredViewAsType(source, R.id.vs_text, "field 'vsText'", TextView.class);
    target.containerBG = Utils.findRequiredViewAsType(source, R.id.match_container_bg, "field 'containerBG'", ImageView.class);
    target.matchTitle = Utils.findRequiredViewAsType(source, R.id.match_title, "field 'matchTitle'", TextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.match_date, "field 'matchDate'", TextView.class);
    target.matchContainer = Utils.findRequiredViewAsType(source, R.id.match_container, "field 'matchContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EventPreviewItemVH target = this.target;
    // Clearing target before nulling the fields makes a second unbind fail with
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTeamLogo = null;
    target.secondTeamLogo = null;
    target.vsText = null;
    target.containerBG = null;
    target.matchTitle = null;
    target.matchDate = null;
    target.matchContainer = null;

    // The base unbind comes last, so the shared header views outlive the item views during
    // teardown.
    super.unbind();
  }
}
