/*
 * Resolves the parallax header's three required frames by id into the holder's fields when the
 * binding is created. unbind nulls those fields and then delegates to the base binding. A missing
 * frame or a wrong view type in the layout makes the lookup throw.
 */
package com.brarolia.ui.screens.material.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class ParallaxHeaderVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  /**
   * Cleared by unbind; a null target makes a second unbind throw.
   */
  private ParallaxHeaderVH target;

  @UiThread
  public ParallaxHeaderVH_ViewBinding(ParallaxHeaderVH target, View source) {
    super(target, source);

    this.target = target;

    // contentFrame and extraFrame must be resolved here, because most ParallaxHeaderVH methods use
    // them without a null check.
    target.wrapperFrame = Utils.findRequiredViewAsType(source, R.id.wrapper_frame, "field 'wrapperFrame'", LinearLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.extraFrame = Utils.findRequiredViewAsType(source, R.id.content_extra_frame, "field 'extraFrame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ParallaxHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wrapperFrame = null;
    target.contentFrame = null;
    target.extraFrame = null;

    super.unbind();
  }
}
