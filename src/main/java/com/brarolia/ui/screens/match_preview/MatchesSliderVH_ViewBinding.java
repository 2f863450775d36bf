/*
 * Binds a MatchesSliderVH's views from the inflated source view when constructed and releases them
 * on unbind, passing both steps on to the base post view holder binding. The constructor fills
 * action, viewPager and pageIndicator, sets a debounced click on the head view that calls
 * onHeaderClick, and loads the header string from resources. unbind may run once per binding; a
 * second call throws because target has already been cleared.
 */
package com.brarolia.ui.screens.match_preview;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;
import com.viewpagerindicator.UnderlinePageIndicator;

public class MatchesSliderVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private MatchesSliderVH target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View headerView;

  @UiThread
  public MatchesSliderVH_ViewBinding(final MatchesSliderVH target, View source) {
    super(target, source);

    this.target = target;

    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // This id comes from com.brarolia.mobile.R while the others use com.brarolia.R; each lookup must
    // match the id in the inflated layout.
    target.pageIndicator = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.page_indicator, "field 'pageIndicator'", UnderlinePageIndicator.class);
    View view;
    view = Utils.findRequiredView(source, R.id.head, "method 'onHeaderClick'");
    headerView = view;
    // The debouncing listener ignores clicks that arrive in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick();
      }
    });
    Context context = source.getContext();
    target.headerText = context.getResources().getString(R.string.matches_post_header);
  }

  @Override
  public void unbind() {
    MatchesSliderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the fields makes any later unbind fail the check above.
    this.target = null;

    target.action = null;
    target.viewPager = null;
    target.pageIndicator = null;

    headerView.setOnClickListener(null);
    headerView = null;

    super.unbind();
  }
}
