/*
 * Fills a BasePostViewHolder's fields from its item view. The four views are looked up by id and
 * may come back null. The five colours and the margin are read from the view's resources. unbind
 * clears the view references once, and a second call throws.
 */
package com.brarolia.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarolia.R;

public class BasePostViewHolder_ViewBinding implements Unbinder {
  private BasePostViewHolder target;

  @UiThread
  public BasePostViewHolder_ViewBinding(BasePostViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, but fails when a view with that
    // id has a different type.
    target.postHeader = Utils.findOptionalViewAsType(source, R.id.post_header, "field 'postHeader'", LinearLayout.class);
    target.postTitle = Utils.findOptionalViewAsType(source, com.brarolia.mobile.R.id.header_title, "field 'postTitle'", TextView.class);
    target.postNavigate = Utils.findOptionalViewAsType(source, com.brarolia.mobile.R.id.header_go_arrow, "field 'postNavigate'", ImageView.class);
    // The divider needs no type check because its field is a plain View.
    target.divider = source.findViewById(R.id.divider);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
    target.mainBackgroundColor = ContextCompat.getColor(context, R.color.mainBackground);
    target.iconColor = ContextCompat.getColor(context, R.color.icon_color);
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.blackColor = ContextCompat.getColor(context, R.color.blackColor);
    target.postNavigateMargin = res.getDimensionPixelSize(R.dimen.post_header_navigate_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call hit the check above. The colour and size fields
    // are ints and keep their values.
    this.target = null;

    target.postHeader = null;
    target.postTitle = null;
    target.postNavigate = null;
    target.divider = null;
  }
}
