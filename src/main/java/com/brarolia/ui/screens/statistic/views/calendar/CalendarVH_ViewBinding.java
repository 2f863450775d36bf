/*
 * Wires a calendar view holder's controls after the base holder binding: the all-matches button
 * calls onViewAllClick, and a spinner selection calls onTeamSelected with the spinner and the
 * selected position. unbind removes both listeners so the views no longer reach the holder, then
 * passes on to the base unbind.
 */
package com.brarolia.ui.screens.statistic.views.calendar;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public final class CalendarVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private CalendarVH target;

  private View btnAllMatchesView;

  private View vSpinnerView;

  @UiThread
  public CalendarVH_ViewBinding(final CalendarVH target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and names the target method in its
    // message.
    view = Utils.findRequiredView(source, R.id.btnAllMatches, "method 'onViewAllClick'");
    btnAllMatchesView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClick();
      }
    });
    view = Utils.findRequiredView(source, com.brarolia.mobile.R.id.vSpinner, "method 'onTeamSelected'");
    vSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onTeamSelected(Utils.<Spinner>castParam(p0, "onItemSelected", 0, "onTeamSelected", 0, Spinner.class), p2);
      }
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails at once, because a null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnAllMatchesView.setOnClickListener(null);
    btnAllMatchesView = null;
    ((AdapterView<?>) vSpinnerView).setOnItemSelectedListener(null);
    vSpinnerView = null;

    super.unbind();
  }
}
