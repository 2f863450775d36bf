/*
 * ButterKnife binding for BottomNavBar. It binds the item container, which must exist as a
 * LinearLayout, and resolves three colors into the view's fields. unbind clears the container
 * reference once; calling it again throws IllegalStateException.
 */
package com.brarolia.ui.navigation.bottombar;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class BottomNavBar_ViewBinding extends BaseView_ViewBinding {
  private BottomNavBar target;

  @UiThread
  public BottomNavBar_ViewBinding(BottomNavBar target) {
    // Searches the bar itself for the bound view.
    this(target, target);
  }

  @UiThread
  public BottomNavBar_ViewBinding(BottomNavBar target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.itemsContainer = Utils.findRequiredViewAsType(source, R.id.bottom_bar_items_container, "field 'itemsContainer'", LinearLayout.class);

    Context context = source.getContext();
    target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
    target.dividerColor = ContextCompat.getColor(context, R.color.bottom_divider);
    target.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
  }

  @Override
  public void unbind() {
    BottomNavBar target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the container reference is cleared; the color ints stay on the view.
    target.itemsContainer = null;

    super.unbind();
  }
}
