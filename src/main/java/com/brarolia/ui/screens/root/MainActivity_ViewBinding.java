/*
 * Looks up MainActivity's seven views under a root view and assigns them to its fields, after the
 * superclass has bound its own. Each lookup uses Butter Knife's required form, with the field name
 * in the failure message. The one-argument constructor uses the window's decor view as that root.
 * unbind clears these fields, then lets the superclass clear its own, and may run only once per
 * binding.
 */
package com.brarolia.ui.screens.root;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.customViews.CustomTabLayout;
import com.brarolia.ui.navigation.bottombar.BottomNavBar;
import com.brarolia.ui.navigation.materialdrawer.MaterialDrawer;
import com.brarolia.ui.screens.BaseToolbarActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Kept until unbind, which nulls it so that a repeated call can be detected.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mainTabLayout'", CustomTabLayout.class);
    target.bottomNavBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomNavBar'", BottomNavBar.class);
    target.bottomShadow = Utils.findRequiredView(source, R.id.bottom_shadow, "field 'bottomShadow'");
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.drawerHolder = Utils.findRequiredViewAsType(source, R.id.drawer_holder, "field 'drawerHolder'", FrameLayout.class);
    target.drawerView = Utils.findRequiredViewAsType(source, R.id.drawer_view, "field 'drawerView'", MaterialDrawer.class);
    target.tintView = Utils.findRequiredView(source, R.id.tint_view, "field 'tintView'");
  }

  @Override public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabLayout = null;
    target.bottomNavBar = null;
    target.bottomShadow = null;
    target.drawerLayout = null;
    target.drawerHolder = null;
    target.drawerView = null;
    target.tintView = null;

    super.unbind();
  }
}
