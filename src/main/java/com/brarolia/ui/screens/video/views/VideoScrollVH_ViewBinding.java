/*
 * Binds VideoScrollVH's post container and horizontal recycler from the row view after the base
 * binding, and clears them on unbind. A missing view or a view of the wrong type makes
 * construction throw.
 */
package com.brarolia.ui.screens.video.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class VideoScrollVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private VideoScrollVH target;

  @UiThread
  public VideoScrollVH_ViewBinding(VideoScrollVH target, View souce) {
    super(target, souce);

    this.target = target;

    target.postContainer = Utils.findRequiredViewAsType(souce, R.id.post_container, "field 'postContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(souce, R.id.videos_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoScrollVH target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postContainer = null;
    target.recyclerView = null;

    super.unbind();
  }
}
