/*
 * Tracks vertical scrolling and calls onHide or onShow, which subclasses override, once scrolling
 * against the current state passes a threshold. It starts from MainActivity.navigationVisible and
 * shows the controls whenever the first item is visible.
 */
package com.brarolia.ui.interfaces;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brarolia.ui.screens.root.MainActivity;

public class HideToolbarScrollListener extends RecyclerView.OnScrollListener {

  public final int HIDE_THRESHOLD = 20;
  /**
   * Adds up only scrolling that heads toward a change, downward while visible and upward while
   * hidden, and resets after each switch.
   */
  private int mScrolledDistance = 0;
  private boolean mControlsVisible = MainActivity.navigationVisible;
  private int lastScrollY = 0;

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    lastScrollY = dy;

    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
    if (firstVisibleItem == 0) {
      if (!mControlsVisible) {
        onShow();
        mControlsVisible = true;
      }
    } else {
      // Example: while visible, three downward scrolls of 8 px sum to 24, which is above 20, so
      // the next call away from the top hides.
      if (mScrolledDistance > HIDE_THRESHOLD && mControlsVisible) {
        onHide();
        mControlsVisible = false;
        mScrolledDistance = 0;
      } else if (mScrolledDistance < -HIDE_THRESHOLD && !mControlsVisible) {
        onShow();
        mControlsVisible = true;
        mScrolledDistance = 0;
      }
    }

    if ((mControlsVisible && dy > 0) || (!mControlsVisible && dy < 0)) {
      mScrolledDistance += dy;
    }
  }

  public int getLastScrollY() {
    return lastScrollY;
  }

  public void onHide() {

  }

  public void onShow() {

  }
}
