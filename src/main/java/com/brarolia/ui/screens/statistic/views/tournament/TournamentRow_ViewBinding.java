/*
 * Binding for TournamentRow. The constructor finds the nine text cells in the source view and
 * reads the accent colour. unbind nulls the cells and then runs the base unbind. Every cell is
 * required, so a layout missing any of these ids fails when the binding is created.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class TournamentRow_ViewBinding extends BaseView_ViewBinding {
  private TournamentRow target;

  @UiThread
  public TournamentRow_ViewBinding(TournamentRow target) {
    // The row is its own root for the lookup.
    this(target, target);
  }

  @UiThread
  public TournamentRow_ViewBinding(TournamentRow target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.order = Utils.findRequiredViewAsType(source, R.id.order, "field 'order'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.matches = Utils.findRequiredViewAsType(source, R.id.matches, "field 'matches'", TextView.class);
    target.wins = Utils.findRequiredViewAsType(source, R.id.wins, "field 'wins'", TextView.class);
    target.draws = Utils.findRequiredViewAsType(source, R.id.draws, "field 'draws'", TextView.class);
    target.looses = Utils.findRequiredViewAsType(source, R.id.looses, "field 'looses'", TextView.class);
    target.goals = Utils.findRequiredViewAsType(source, R.id.goals, "field 'goals'", TextView.class);
    target.missed_goals = Utils.findRequiredViewAsType(source, R.id.missed_goals, "field 'missed_goals'", TextView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    // The colour is read once here. TournamentRow uses it for the highlighted title and position.
    target.accentColor = ContextCompat.getColor(source.getContext(), R.color.colorAccent);
  }

  @Override
  public void unbind() {
    TournamentRow target = this.target;
    // Unbinding twice throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once order is null, TournamentRow.setOrder does nothing.
    target.order = null;
    target.name = null;
    target.matches = null;
    target.wins = null;
    target.draws = null;
    target.looses = null;
    target.goals = null;
    target.missed_goals = null;
    target.points = null;

    super.unbind();
  }
}
