/*
 * Binds NotificationsFragment's vRecycler to the R.id.vRecycler view, and clears that binding on
 * unbind.
 */
package com.brarolia.ui.screens.profile_notifications;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class NotificationsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife throws if the view is missing or is not a RecyclerView.
    target.vRecycler = Utils.findRequiredViewAsType(source, R.id.vRecycler, "field 'vRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // target is cleared just below, so a second unbind always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecycler = null;

    // The base binding is released last, after this class has cleared its own field.
    super.unbind();
  }
}
