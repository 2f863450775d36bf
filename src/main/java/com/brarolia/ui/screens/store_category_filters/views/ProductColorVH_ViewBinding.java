/*
 * Connects ProductColorVH to its item layout: it binds colorIcon, routes debounced clicks on the
 * color frame to onClick, and unbind removes that listener and clears the references.
 */
package com.brarolia.ui.screens.store_category_filters.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class ProductColorVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private ProductColorVH target;

  private View colorFrameView;

  @UiThread
  public ProductColorVH_ViewBinding(final ProductColorVH target, View source) {
    super(target, source);

    this.target = target;

    target.colorIcon = Utils.findRequiredViewAsType(source, R.id.color_icon, "field 'colorIcon'", ImageView.class);
    View view;
    // The frame is kept so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.color_frame, "method 'onClick'");
    colorFrameView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, which keeps one tap from
    // firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductColorVH target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorIcon = null;

    colorFrameView.setOnClickListener(null);
    colorFrameView = null;

    super.unbind();
  }
}
