/*
 * ButterKnife binding for ProductPreviewVH. The constructor lets the base binding bind its views
 * first. It then looks up each annotated view of the holder by id and assigns it to the matching
 * field. unbind nulls those fields and clears the target, so only the first call succeeds.
 */
package com.brarolia.ui.screens.store_product.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class ProductPreviewVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private ProductPreviewVH target;

  @UiThread
  public ProductPreviewVH_ViewBinding(ProductPreviewVH target, View source) {
    // The base binding runs first, so the inherited views are bound before this holder's own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted string names the field in that error.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.itemPlaceholder = Utils.findRequiredViewAsType(source, com.brarolia.R.id.image_placeholder, "field 'itemPlaceholder'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.itemFullPrice = Utils.findRequiredViewAsType(source, R.id.item_full_price, "field 'itemFullPrice'", TextView.class);
    target.itemRating = Utils.findRequiredViewAsType(source, com.brarolia.R.id.item_rating, "field 'itemRating'", RatingBar.class);
    target.itemTagsContainer = Utils.findRequiredViewAsType(source, com.brarolia.R.id.tags_container, "field 'itemTagsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductPreviewVH target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.itemImage = null;
    target.itemPlaceholder = null;
    target.itemTitle = null;
    target.itemPrice = null;
    target.itemFullPrice = null;
    target.itemRating = null;
    target.itemTagsContainer = null;

    // This class's fields are cleared before the base unbind, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
