/*
 * Asks for the next page when a downward scroll brings the list within five items of its end. A
 * loading flag blocks repeat calls until the owner clears it with setLoading(false) or reset(), so
 * onLoadMore fires at most once per load.
 */
package com.brarolia.ui.interfaces;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

  public static String TAG = "EndlessRecyclerOnScrollListener";
  int visibleItemCount, totalItemCount, pastVisiblesItems;
  private boolean loading = false;
  private int visibleThreshold = 5;
  private LinearLayoutManager mLinearLayoutManager;

  public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
    this.mLinearLayoutManager = linearLayoutManager;
  }

  public void reset() {
    loading = false;
    pastVisiblesItems = 0;
    visibleItemCount = 0;
    totalItemCount = 0;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // Upward scrolls and purely horizontal scrolls (dy <= 0) never trigger a load.
    if (dy > 0) //check for scroll down
    {
      visibleItemCount = recyclerView.getChildCount();
      totalItemCount = mLinearLayoutManager.getItemCount();
      pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();

      if (!loading) {
        // Example: 6 visible children starting at position 10 give 16; with 21 items, 16 >= 21 -
        // 5, so a load starts.
        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - visibleThreshold) {
          loading = true;
          onLoadMore();
        }
      }
    }
  }

  public abstract void onLoadMore();

  public boolean isLoading() {
    return loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }
}
