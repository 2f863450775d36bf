/*
 * Connects a TournamentVH to its layout. The constructor finds the tournament spinner, the table
 * container and the view-all button inside source and stores them in the holder's fields. It sends
 * spinner selections to onTeamSelected and button clicks to onViewAllClick. The base binding is
 * set up first and torn down last, and unbind reverses each step so the kept views and listeners
 * can be released.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class TournamentVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private TournamentVH target;

  /**
   * Kept only so unbind can remove the selection listener again.
   */
  private View tournamentSpinnerView;

  private View viewAllView;

  @UiThread
  public TournamentVH_ViewBinding(final TournamentVH target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a holder is never bound without its
    // spinner.
    view = Utils.findRequiredView(source, R.id.tournament_spinner, "field 'tournamentSpinner' and method 'onTeamSelected'");
    target.tournamentSpinner = Utils.castView(view, R.id.tournament_spinner, "field 'tournamentSpinner'", Spinner.class);
    tournamentSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes the spinner and the selected position; the row view and the row id are dropped.
        target.onTeamSelected(Utils.castParam(p0, "onItemSelected", 0, "onTeamSelected", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.tableContainer = Utils.findRequiredViewAsType(source, R.id.table_container, "field 'tableContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAllTable, "field 'viewAll' and method 'onViewAllClick'");
    target.viewAll = Utils.castView(view, R.id.btnAllTable, "field 'viewAll'", AppCompatButton.class);
    viewAllView = view;
    // The debouncing listener keeps a quick double tap from calling onViewAllClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    TournamentVH target = this.target;
    // A second call fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tournamentSpinner = null;
    target.tableContainer = null;
    target.viewAll = null;

    ((AdapterView<?>) tournamentSpinnerView).setOnItemSelectedListener(null);
    tournamentSpinnerView = null;
    viewAllView.setOnClickListener(null);
    viewAllView = null;

    super.unbind();
  }
}
