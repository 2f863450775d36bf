/*
 * Binds the store fragment's recycler view on top of the base fragment binding and clears it again
 * on unbind, which throws if the bindings were already cleared.
 */
package com.brarolia.ui.screens.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class StoreFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StoreFragment target;

  @UiThread
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no posts_recycler view or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.posts_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
