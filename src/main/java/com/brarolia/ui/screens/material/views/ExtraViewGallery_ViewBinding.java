/*
 * Binds ExtraViewGallery's recyclerView field to the gallery_recycler view and clears it on
 * unbind. The one-argument constructor uses the view itself as the root for the lookup.
 */
package com.brarolia.ui.screens.material.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ExtraViewGallery_ViewBinding extends BaseView_ViewBinding {
  private ExtraViewGallery target;

  @UiThread
  public ExtraViewGallery_ViewBinding(ExtraViewGallery target) {
    this(target, target);
  }

  @UiThread
  public ExtraViewGallery_ViewBinding(ExtraViewGallery target, View source) {
    // The base binding receives the context rather than the view.
    super(target, source.getContext());

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.gallery_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExtraViewGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields again.
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
