/*
 * Connects FilterPriceView to its layout: the constructor finds the seekbar and both price labels
 * by id, failing if any is missing or of the wrong type, and unbind clears them before the base
 * unbind.
 */
package com.brarolia.ui.screens.store_category_filters.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class FilterPriceView_ViewBinding extends BaseView_ViewBinding {
  private FilterPriceView target;

  @UiThread
  public FilterPriceView_ViewBinding(FilterPriceView target) {
    // The view serves as both the target and the source searched for child views.
    this(target, target);
  }

  @UiThread
  public FilterPriceView_ViewBinding(FilterPriceView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The description string names the field in the error raised when the view is absent.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.range_seekbar, "field 'seekbar'", CrystalRangeSeekbar.class);
    target.minPrice = Utils.findRequiredViewAsType(source, R.id.min_price_text, "field 'minPrice'", TextView.class);
    target.maxPrice = Utils.findRequiredViewAsType(source, R.id.max_price_text, "field 'maxPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterPriceView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekbar = null;
    target.minPrice = null;
    target.maxPrice = null;

    super.unbind();
  }
}
