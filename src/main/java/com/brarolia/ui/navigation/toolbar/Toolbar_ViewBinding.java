/*
 * Binds a Toolbar's child views, colors and pixel size from a root view, and clears the view
 * references on unbind. The one-argument constructor uses the toolbar itself as that root. Views
 * come from findRequiredViewAsType, which throws if an id is missing or has the wrong class;
 * colors come through ContextCompat and the size through getDimensionPixelSize. unbind can succeed
 * only once, since a second call finds target already null and throws.
 */
package com.brarolia.ui.navigation.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class Toolbar_ViewBinding extends BaseView_ViewBinding {
  private Toolbar target;

  @UiThread
  public Toolbar_ViewBinding(Toolbar target) {
    this(target, target);
  }

  @UiThread
  public Toolbar_ViewBinding(Toolbar target, View view) {
    // The base binding receives the view's context before any field of this class is set.
    super(target, view.getContext());

    this.target = target;

    target.parentContainer = Utils.findRequiredViewAsType(view, R.id.parent_container, "field 'parentContainer'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(view, com.brarolia.R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.navigationContainer = Utils.findRequiredViewAsType(view, com.brarolia.R.id.toolbar_navigation_container, "field 'navigationContainer'", FrameLayout.class);
    target.navigationIcon = Utils.findRequiredViewAsType(view, com.brarolia.R.id.toolbar_navigation_icon, "field 'navigationIcon'", ImageView.class);

    Context context = view.getContext();
    Resources res = context.getResources();
    target.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
    target.colorPrimary = ContextCompat.getColor(context, com.brarolia.R.color.colorPrimary);
    target.blackColor = ContextCompat.getColor(context, com.brarolia.R.color.blackColor);
    // getDimensionPixelSize rounds the dimension to whole pixels, so drawableSize holds pixels and
    // not dp.
    target.drawableSize = res.getDimensionPixelSize(com.brarolia.R.dimen.material_drawable_size);
  }

  @Override
  public void unbind() {
    Toolbar target = this.target;
    // The null target marks an earlier unbind, so repeated calls fail loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view references are cleared; the colors and drawableSize stay, and the base
    // class bindings are released last through super.unbind.
    target.parentContainer = null;
    target.toolbarTitle = null;
    target.navigationContainer = null;
    target.navigationIcon = null;

    super.unbind();
  }
}
