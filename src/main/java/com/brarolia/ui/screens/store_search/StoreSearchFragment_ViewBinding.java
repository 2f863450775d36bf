/*
 * ButterKnife binding that runs the base fragment binding, then looks up results_recycler and
 * assigns it to the fragment's recyclerView, throwing if it is absent or not a RecyclerView.
 * unbind clears that field once and then runs the base unbind; a second call throws.
 */
package com.brarolia.ui.screens.store_search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class StoreSearchFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StoreSearchFragment target;

  @UiThread
  public StoreSearchFragment_ViewBinding(StoreSearchFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.results_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StoreSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
