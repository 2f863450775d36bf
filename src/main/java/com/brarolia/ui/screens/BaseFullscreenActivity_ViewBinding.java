/*
 * Butterknife binding for BaseFullscreenActivity. After the toolbar activity's bindings, it finds
 * the required content_recycler RecyclerView in the source view. unbind clears it and then the
 * parent's bindings.
 */
package com.brarolia.ui.screens;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;

public class BaseFullscreenActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private BaseFullscreenActivity target;

  @UiThread
  public BaseFullscreenActivity_ViewBinding(BaseFullscreenActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFullscreenActivity_ViewBinding(BaseFullscreenActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentRecycler = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'contentRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseFullscreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRecycler = null;

    super.unbind();
  }
}
