/*
 * Binds BaseToolbarActivity's optional toolbar and appBar from the window's decor view and clears
 * them on unbind. A second unbind throws.
 */
package com.brarolia.ui.screens;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.navigation.toolbar.Toolbar;

public class BaseToolbarActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseToolbarActivity target;

  @UiThread
  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups leave the field null when the layout lacks the id, which is why the
    // activity checks both fields for null.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findOptionalViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    BaseToolbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.appBar = null;

    super.unbind();
  }
}
