/*
 * Butter Knife binding for HeaderDateVH: it finds the header's TextView after the base binding and
 * clears it on unbind.
 */
package com.brarolia.ui.screens.news.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class HeaderDateVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private HeaderDateVH target;
  @UiThread
  public HeaderDateVH_ViewBinding(HeaderDateVH target, View source) {
    super(target, source);

    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.date_header_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderDateVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.text = null;

    super.unbind();
  }
}
