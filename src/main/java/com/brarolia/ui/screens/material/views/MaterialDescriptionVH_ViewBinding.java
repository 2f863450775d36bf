/*
 * Fills the description holder's package-visible view fields by id from the inflated layout and
 * resolves the dark primary color from that view's context. unbind nulls those view fields and
 * then hands off to the base binding. ButterKnife's findRequiredViewAsType throws if an id is
 * missing or its view has the wrong type, so the layout must contain all six views.
 */
package com.brarolia.ui.screens.material.views;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.greenfrvr.hashtagview.HashtagView;
import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;
import com.brarolia.ui.screens.winline.WinlineView;

public class MaterialDescriptionVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MaterialDescriptionVH target;

  @UiThread
  public MaterialDescriptionVH_ViewBinding(MaterialDescriptionVH target, View source) {
    super(target, source);

    this.target = target;

    target.hashtagView = Utils.findRequiredViewAsType(source, R.id.hashtags, "field 'hashtagView'", HashtagView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.content_descriprion_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.content_description_subtitle, "field 'subtitle'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.content_description_date, "field 'date'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.content_description_text, "field 'text'", TextView.class);
    target.winlineView = Utils.findRequiredViewAsType(source, R.id.winline, "field 'winlineView'", WinlineView.class);
    Context context = source.getContext();
    // The color is read once, when binding, from the source view's context.
    target.primaryDarkColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
  }

  @Override
  public void unbind() {
    MaterialDescriptionVH target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the int color field keeps its value.
    target.hashtagView = null;
    target.title = null;
    target.subtitle = null;
    target.date = null;
    target.text = null;
    target.winlineView = null;

    super.unbind();
  }
}
