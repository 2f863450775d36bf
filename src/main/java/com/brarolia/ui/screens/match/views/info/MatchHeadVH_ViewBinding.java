/*
 * Connects a MatchHeadVH to its inflated layout. The constructor looks up each view by id under
 * source and stores it in the holder's fields, then copies the date and status strings from the
 * source's resources; unbind clears the view fields again. The base binding is set up first in the
 * constructor and released last in unbind, so the holder's own fields are filled after it and
 * cleared before it.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class MatchHeadVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MatchHeadVH target;

  @UiThread
  public MatchHeadVH_ViewBinding(MatchHeadVH target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires a view with this id and type under source. A missing id or wrong class
    // makes Utils.findRequiredViewAsType throw, naming the field in its message.
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.event_image, "field 'eventImage'", ImageView.class);
    target.dividerView = Utils.findRequiredViewAsType(source, R.id.event_divider_text_view, "field 'dividerView'", TextView.class);
    target.eventDescription = Utils.findRequiredViewAsType(source, R.id.event_description_text_view, "field 'eventDescription'", TextView.class);
    target.firstTeamScore = Utils.findRequiredViewAsType(source, R.id.event_first_team_score, "field 'firstTeamScore'", TextView.class);
    target.firstTeamIcon = Utils.findRequiredViewAsType(source, R.id.event_first_team_icon, "field 'firstTeamIcon'", ImageView.class);
    target.firstTeamName = Utils.findRequiredViewAsType(source, R.id.event_first_team_name, "field 'firstTeamName'", TextView.class);
    target.firstTeamCity = Utils.findRequiredViewAsType(source, R.id.event_first_team_city, "field 'firstTeamCity'", TextView.class);
    target.secondTeamSity = Utils.findRequiredViewAsType(source, R.id.event_second_team_city, "field 'secondTeamSity'", TextView.class);
    target.secondTeamScore = Utils.findRequiredViewAsType(source, R.id.event_second_team_score, "field 'secondTeamScore'", TextView.class);
    target.secondTeamIcon = Utils.findRequiredViewAsType(source, R.id.event_second_team_icon, "field 'secondTeamIcon'", ImageView.class);
    target.secondTeamName = Utils.findRequiredViewAsType(source, R.id.event_second_team_name, "field 'secondTeamName'", TextView.class);
    target.eventStatus = Utils.findRequiredViewAsType(source, R.id.event_status, "field 'eventStatus'", TextView.class);

    // The strings are read once, at bind time, from the source view's context.
    Resources res = source.getContext().getResources();
    target.dateUndefined = res.getString(R.string.match_status_undefined);
    target.firstHalfString = res.getString(R.string.match_status_first_half);
    target.secondHalfString = res.getString(R.string.match_status_seconf_half);
    target.breakString = res.getString(R.string.match_status_break);
    target.finishedString = res.getString(R.string.match_status_finished);
  }

  @Override
  public void unbind() {
    MatchHeadVH target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared here; the string fields keep their values.
    target.eventImage = null;
    target.dividerView = null;
    target.eventDescription = null;
    target.firstTeamScore = null;
    target.firstTeamIcon = null;
    target.firstTeamName = null;
    target.firstTeamCity = null;
    target.secondTeamSity = null;
    target.secondTeamScore = null;
    target.secondTeamIcon = null;
    target.secondTeamName = null;
    target.eventStatus = null;

    super.unbind();
  }
}
