/*
 * Binds NewsFragment's recyclerView to the news_recycler view on top of the base fragment's
 * bindings, failing with a message naming the field when that view is missing or is not a
 * RecyclerView. unbind clears the stored target first, so a second call throws, then nulls the
 * field and lets the base binding release the rest.
 */
package com.brarolia.ui.screens.news;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field \'recyclerView\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
