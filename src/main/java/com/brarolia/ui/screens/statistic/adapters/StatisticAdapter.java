/*
 * Adapter for the statistic list. It builds TournamentVH for tournament posts and MatchesSliderVH
 * for match slider posts, hands every other view type to BasePostAdapter and gives each row a
 * stable id.
 */
package com.brarolia.ui.screens.statistic.adapters;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.match_preview.MatchesSliderVH;
import com.brarolia.ui.screens.statistic.views.tournament.TournamentVH;

import javax.inject.Inject;

/**
 * Статистика
 */

public class StatisticAdapter extends BasePostAdapter {

  private static final String TAG = StatisticAdapter.class.getSimpleName();

  @Inject
  StatisticAdapter() {
    // With stable ids on, RecyclerView uses getItemId to match rows across data changes.
    setHasStableIds(true);
  }

  @Override
  public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType){
      case PostId.TOURNAMENT_POST:
        return new TournamentVH(parent);

      case PostId.MATCHES_SLIDER_POST:
        return new MatchesSliderVH(parent);

      default:
        return super.onCreateViewHolder(parent, viewType);
    }
  }

  /**
   * The id combines the position with the row's post type, so rows of the same type differ.
   */
  @Override
  public long getItemId(int position) {
    // The position goes into the upper 32 bits and the masked type into the lower 32. Position 2
    // with type 7 gives 8589934592 | 7 = 8589934599, and the mask stops a negative type from
    // spilling into the position bits.
    return ((long) position << 32) | (getPostModels().get(position).getPostType() & 0xffffffffL);
  }

}
