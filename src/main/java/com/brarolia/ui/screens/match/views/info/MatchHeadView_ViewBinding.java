/*
 * Connects a MatchHeadView to the views of its own layout. The constructor finds each view by id
 * under source and assigns it to the view's fields, then copies the date and status strings from
 * the source's resources; unbind clears the view fields. Unlike the holder binding, the base class
 * gets only the source's context, not the source view.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class MatchHeadView_ViewBinding extends BaseView_ViewBinding {
  private MatchHeadView target;

  @UiThread
  public MatchHeadView_ViewBinding(MatchHeadView target) {
    // The view is its own root, so it serves as both the target and the view searched for ids.
    this(target, target);
  }

  @UiThread
  public MatchHeadView_ViewBinding(MatchHeadView target, View source) {
    // Only the context goes to the base binding, since the base constructor here takes a context
    // rather than a view.
    super(target, source.getContext());

    this.target = target;

    // Each lookup needs a view with this id and type under source; otherwise
    // Utils.findRequiredViewAsType throws and names the field.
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

    // The strings are resolved once, from the source view's context, when the binding is created.
    Resources res = source.getContext().getResources();
    target.dateUndefined = res.getString(R.string.match_status_undefined);
    target.firstHalfString = res.getString(R.string.match_status_first_half);
    target.secondHalfString = res.getString(R.string.match_status_seconf_half);
    target.breakString = res.getString(R.string.match_status_break);
    target.finishedString = res.getString(R.string.match_status_finished);
  }

  @Override
  public void unbind() {
    MatchHeadView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the string fields stay set.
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
