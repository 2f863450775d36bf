/*
 * Binding for TournamentItemVH. After the base holder binding, it reads the tournament row height
 * in pixels into rowHeight.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.support.annotation.UiThread;
import android.view.View;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class TournamentItemVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  @UiThread
  public TournamentItemVH_ViewBinding(TournamentItemVH target, View source) {
    super(target, source);

    target.rowHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.tournament_row_height);
  }
}
