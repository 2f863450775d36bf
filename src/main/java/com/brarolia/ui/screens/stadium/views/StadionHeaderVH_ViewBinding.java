/*
 * Finds StadionHeaderVH's three views in the inflated item layout after the base class binds its
 * own, and clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails with
 * the quoted field name if the id is missing or points to a view of another type.
 */
package com.brarolia.ui.screens.stadium.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class StadionHeaderVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private StadionHeaderVH target;

  @UiThread
  public StadionHeaderVH_ViewBinding(StadionHeaderVH target, View source) {
    super(target, source);

    this.target = target;

    target.readMore = Utils.findRequiredViewAsType(source, R.id.stadion_read_more, "field 'readMore'", TextView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'headerImage'", ImageView.class);
    target.imageCount = Utils.findRequiredViewAsType(source, R.id.image_count, "field 'imageCount'", TextView.class);
  }

  @Override
  public void unbind() {
    StadionHeaderVH target = this.target;
    // target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readMore = null;
    target.headerImage = null;
    target.imageCount = null;

    // The subclass fields are cleared before super.unbind releases the base class bindings.
    super.unbind();
  }
}
