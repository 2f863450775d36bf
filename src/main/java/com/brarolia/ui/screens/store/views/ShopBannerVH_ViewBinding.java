/*
 * Connects ShopBannerVH's pager and page indicator fields to the view_pager and page_indicator
 * views of the item, checking each view's type. unbind nulls both fields and only then lets the
 * base class clear its own bindings.
 */
package com.brarolia.ui.screens.store.views;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;
import com.brarolia.ui.customViews.ScrollPostViewPager;
import com.viewpagerindicator.UnderlinePageIndicator;

public class ShopBannerVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private ShopBannerVH target;

  @UiThread
  public ShopBannerVH_ViewBinding(ShopBannerVH target, View source) {
    super(target, source);

    this.target = target;

    target.pagerView = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pagerView'", ScrollPostViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.page_indicator, "field 'indicatorView'", UnderlinePageIndicator.class);
  }

  @Override
  public void unbind() {
    ShopBannerVH target = this.target;
    // unbind can succeed only once per binding. A repeated call throws, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerView = null;
    target.indicatorView = null;

    super.unbind();
  }
}
