/*
 * Binding for TournamentRowHeader that only reads resources: the two header colours, plus the
 * height and text size in pixels. It looks up no views, so unbind has nothing to clear. Every
 * constructor ends in the Context constructor.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.brarolia.R;

public class TournamentRowHeader_ViewBinding implements Unbinder {

  @UiThread
  public TournamentRowHeader_ViewBinding(TournamentRowHeader target) {
    // The header supplies its own context.
    this(target, target.getContext());
  }

  @Deprecated
  @UiThread
  public TournamentRowHeader_ViewBinding(TournamentRowHeader target, View source) {
    // Only the source's context is used; the view itself is not searched.
    this(target, source.getContext());
  }

  @UiThread
  public TournamentRowHeader_ViewBinding(TournamentRowHeader target, Context context) {
    Resources res = context.getResources();
    target.textColor = ContextCompat.getColor(context, R.color.tournament_head_text);
    target.rateColor = ContextCompat.getColor(context, R.color.tournament_head_rate);
    target.height = res.getDimensionPixelSize(R.dimen.tournament_head_height);
    target.textSize = res.getDimensionPixelSize(R.dimen.tournament_head_text);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
