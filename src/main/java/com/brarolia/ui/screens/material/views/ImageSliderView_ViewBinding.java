/*
 * Connects ImageSliderView's four annotated fields to views found under the given root and sets
 * them to null on unbind. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type, fails at bind time with an exception that names the field.
 */
package com.brarolia.ui.screens.material.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;
import com.brarolia.ui.customViews.ScrollPostViewPager;
import com.brarolia.ui.customViews.StoreProductFlag;
import com.viewpagerindicator.UnderlinePageIndicator;

public class ImageSliderView_ViewBinding extends BaseView_ViewBinding {
  private ImageSliderView target;

  @UiThread
  public ImageSliderView_ViewBinding(ImageSliderView target) {
    // Uses the slider itself as the root to search.
    this(target, target);
  }

  @UiThread
  public ImageSliderView_ViewBinding(ImageSliderView target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.slide_pager, "field 'viewPager'", ScrollPostViewPager.class);
    target.imagePlaceholder = Utils.findRequiredViewAsType(source, R.id.image_placeholder, "field 'imagePlaceholder'", ImageView.class);
    // The indicator id comes from a different R class than the other three ids.
    target.pageIndicator = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.page_indicator, "field 'pageIndicator'", UnderlinePageIndicator.class);
    target.itemFlag = Utils.findRequiredViewAsType(source, R.id.product_flag, "field 'itemFlag'", StoreProductFlag.class);
  }

  @Override
  public void unbind() {
    ImageSliderView target = this.target;
    // Unbinding twice throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.imagePlaceholder = null;
    target.pageIndicator = null;
    target.itemFlag = null;

    // The base fields are released after this class's own fields.
    super.unbind();
  }
}
