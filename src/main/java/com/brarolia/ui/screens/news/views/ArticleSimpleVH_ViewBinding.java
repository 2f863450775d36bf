/*
 * Butter Knife binding for ArticleSimpleVH: the base binding runs first, then it finds the
 * holder's five views in the item view. unbind nulls them and calls the base unbind.
 */
package com.brarolia.ui.screens.news.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class ArticleSimpleVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private ArticleSimpleVH target;
  @UiThread
  public ArticleSimpleVH_ViewBinding(ArticleSimpleVH target, View source) {
    super(target, source);

    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    // The title id comes from com.bradania.R, while the other ids come from com.brarolia.R.
    target.titleView = Utils.findRequiredViewAsType(source, com.bradania.R.id.title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleView'", TextView.class);
    target.counterView = Utils.findRequiredViewAsType(source, R.id.image_counter, "field 'counterView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeView'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleSimpleVH target = this.target;
    // Clearing target first makes a second unbind throw rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;
    target.subtitleView = null;
    target.counterView = null;
    target.timeView = null;

    super.unbind();
  }
}
