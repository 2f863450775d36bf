/*
 * Binds the recycler and header views of EventsPreviewVH by id after the base binding runs, and
 * nulls them before the base unbind.
 */
package com.brarolia.ui.screens.main.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class EventsPreviewVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private EventsPreviewVH target;

  @UiThread
  public EventsPreviewVH_ViewBinding(EventsPreviewVH target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no match_recycler view or that view is not a RecyclerView; the
    // quoted field name goes into the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.match_recycler, "field 'recyclerView'", RecyclerView.class);
    // Header ids resolve through com.brarolia.mobile.R, while the recycler id uses com.brarolia.R.
    target.postTitle = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.header_title, "field 'postTitle'", TextView.class);
    target.postGoArrow = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.header_go_arrow, "field 'postGoArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventsPreviewVH target = this.target;
    // target is cleared first, so calling unbind twice throws rather than nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.postTitle = null;
    target.postGoArrow = null;

    super.unbind();
  }
}
