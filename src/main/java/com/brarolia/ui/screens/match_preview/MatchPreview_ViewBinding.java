/*
 * Fills MatchPreview's view fields from a source view by id using optional lookups. An id missing
 * from the inflated layout leaves its field null instead of throwing, which is why MatchPreview
 * checks those fields before use. unbind reverses this by nulling each field and the held target,
 * then lets the base binding release its own state.
 */
package com.brarolia.ui.screens.match_preview;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;
import com.brarolia.ui.screens.winline.WinlineView;

public class MatchPreview_ViewBinding extends BaseView_ViewBinding {
  private MatchPreview target;

  @UiThread
  public MatchPreview_ViewBinding(MatchPreview target) {
    // MatchPreview is itself a View, so it serves as both the target and the root that is searched
    // for ids.
    this(target, target);
  }

  @UiThread
  public MatchPreview_ViewBinding(MatchPreview target, View source) {
    // The base binding receives the target and only the source's context.
    super(target, source.getContext());

    this.target = target;

    // Each description string names the field in the error raised when a view is found but has the
    // wrong type.
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.countdownContainer = Utils.findOptionalViewAsType(source, R.id.countdown_container, "field 'countdownContainer'", LinearLayout.class);
    target.countdown = Utils.findOptionalViewAsType(source, R.id.countdown, "field 'countdown'", TextView.class);
    target.scoreContainer = Utils.findOptionalViewAsType(source, R.id.score_container, "field 'scoreContainer'", LinearLayout.class);
    target.score = Utils.findOptionalViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.firstTeamLogo = Utils.findOptionalViewAsType(source, R.id.first_team_logo, "field 'firstTeamLogo'", ImageView.class);
    target.firstTeamName = Utils.findOptionalViewAsType(source, R.id.first_team_name, "field 'firstTeamName'", TextView.class);
    target.firstTeamCity = Utils.findOptionalViewAsType(source, R.id.first_team_city, "field 'firstTeamCity'", TextView.class);
    target.secondTeamLogo = Utils.findOptionalViewAsType(source, R.id.second_team_logo, "field 'secondTeamLogo'", ImageView.class);
    target.secondTeamName = Utils.findOptionalViewAsType(source, R.id.second_team_name, "field 'secondTeamName'", TextView.class);
    target.secondTeamCity = Utils.findOptionalViewAsType(source, R.id.second_team_city, "field 'secondTeamCity'", TextView.class);
    target.quickActions = Utils.findOptionalViewAsType(source, R.id.quick_actions_container, "field 'quickActions'", LinearLayout.class);
    target.winlineView = Utils.findOptionalViewAsType(source, R.id.winline_view, "field 'winlineView'", WinlineView.class);
  }

  @Override
  public void unbind() {
    MatchPreview target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.countdownContainer = null;
    target.countdown = null;
    target.scoreContainer = null;
    target.score = null;
    target.progress = null;
    target.firstTeamLogo = null;
    target.firstTeamName = null;
    target.firstTeamCity = null;
    target.secondTeamLogo = null;
    target.secondTeamName = null;
    target.secondTeamCity = null;
    target.quickActions = null;
    target.winlineView = null;

    // The base binding is released only after this class's fields have been cleared.
    super.unbind();
  }
}
