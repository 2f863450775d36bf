/*
 * Connects ShowcaseCategoriesVH's recyclerView field to the post_recycler view, checking its type.
 * On unbind it nulls that field before the base binding clears its own fields.
 */
package com.brarolia.ui.screens.store.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class ShowcaseCategoriesVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private ShowcaseCategoriesVH target;

  @UiThread
  public ShowcaseCategoriesVH_ViewBinding(ShowcaseCategoriesVH target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.post_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowcaseCategoriesVH target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
