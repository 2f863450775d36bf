/*
 * Wires UniversalPostVH's own view fields to views in the inflated row, after the base binding has
 * bound the inherited ones. findRequiredViewAsType fails with a message naming the field when an
 * id is missing or the view has another type, so a layout change that breaks the holder shows up
 * when the row is bound. unbind clears the stored target before anything else, so a second call
 * throws instead of clearing fields again.
 */
package com.brarolia.ui.screens.material.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class UniversalPostVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private UniversalPostVH target;

  @UiThread
  public UniversalPostVH_ViewBinding(UniversalPostVH target, View source) {
    super(target, source);

    this.target = target;

    target.postLayout = Utils.findRequiredViewAsType(source, R.id.universal_post_layout, "field 'postLayout'", LinearLayout.class);
    target.postImage = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.post_image, "field 'postImage'", ImageView.class);
    target.postImageContainer = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.post_image_container, "field 'postImageContainer'", FrameLayout.class);
    target.postImageCount = Utils.findRequiredViewAsType(source, R.id.post_image_count, "field 'postImageCount'", TextView.class);
    target.postText = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.post_short_text, "field 'postText'", TextView.class);
    target.actionContainer = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.post_action_container, "field 'actionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UniversalPostVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postLayout = null;
    target.postImage = null;
    target.postImageContainer = null;
    target.postImageCount = null;
    target.postText = null;
    target.actionContainer = null;

    // The base binding is released last, the reverse of the constructor where super binds first.
    super.unbind();
  }
}
