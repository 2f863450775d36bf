/*
 * Connects ProductSizeVH to its item layout, using the size_text view both as the sizeText field
 * and as the target for debounced clicks that call onClick; unbind detaches the listener and
 * clears both references.
 */
package com.brarolia.ui.screens.store_category_filters.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class ProductSizeVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private ProductSizeVH target;

  private View sizeTextView;

  @UiThread
  public ProductSizeVH_ViewBinding(final ProductSizeVH target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.size_text, "field 'sizeText' and method 'onClick'");
    // One lookup serves the field and the click; castView checks that the view is a TextView.
    target.sizeText = Utils.castView(view, R.id.size_text, "field 'sizeText'", TextView.class);
    sizeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSizeVH target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sizeText = null;

    sizeTextView.setOnClickListener(null);
    sizeTextView = null;

    super.unbind();
  }
}
