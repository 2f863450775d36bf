/*
 * ButterKnife binding for BottomBarItemView. The constructor looks up the three child views by id
 * and fails if one is missing or has the wrong type. It also resolves the color and dimension
 * resources into the view's fields. unbind clears the view references and works once per binding;
 * a second call throws IllegalStateException.
 */
package com.brarolia.ui.navigation.bottombar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class BottomBarItemView_ViewBinding extends BaseView_ViewBinding {
  private BottomBarItemView target;

  @UiThread
  public BottomBarItemView_ViewBinding(BottomBarItemView target) {
    // Used when the view itself is the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public BottomBarItemView_ViewBinding(BottomBarItemView target, View source) {
    super(target, source.getContext());
    this.target = target;

    // The description string names the field in the error thrown when a view is missing.
    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_navigation_item_icon, "field 'itemIcon'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_navigation_item_text, "field 'itemTitle'", TextView.class);
    target.itemBackground = Utils.findRequiredViewAsType(source, R.id.item_background, "field 'itemBackground'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves each color the same way across API levels.
    target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.toolbarColor = ContextCompat.getColor(context, R.color.colorToolbar);
    target.blackColor = ContextCompat.getColor(context, R.color.blackColor);
    target.bottomDarkColor = ContextCompat.getColor(context, R.color.bottombar_color_dark);
    target.bottomItemColor = ContextCompat.getColor(context, R.color.bottom_item);
    target.bottomTextColor = ContextCompat.getColor(context, R.color.bottom_text);
    // getDimensionPixelSize converts the dimension to whole pixels by rounding, and gives at least
    // 1 px for a non-zero size.
    target.defPadding = res.getDimensionPixelSize(R.dimen.bottom_item_padding);
  }

  @Override
  public void unbind() {
    BottomBarItemView target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the resolved colors and padding are plain ints and stay on
    // the view.
    target.itemIcon = null;
    target.itemTitle = null;
    target.itemBackground = null;

    super.unbind();
  }
}
