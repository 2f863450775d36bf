/*
 * Connects CategoryVH's image and title fields to the item_image and item_title views of the item,
 * checking each view's type. unbind nulls both fields and then lets the base binding clear its
 * own.
 */
package com.brarolia.ui.screens.store.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class CategoryVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private CategoryVH target;

  @UiThread
  public CategoryVH_ViewBinding(CategoryVH target, View source) {
    super(target, source);

    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryVH target = this.target;
    // A second unbind fails at once, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemTitle = null;

    super.unbind();
  }
}
