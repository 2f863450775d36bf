/*
 * Connects a NotificationVH's vText clicks to onTextClick and its vCheck toggles to
 * onCheckChanged, and removes both listeners on unbind. Both views are required, so a row layout
 * that lacks either one fails at bind time.
 */
package com.brarolia.ui.screens.profile_notifications.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class NotificationVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private NotificationVH target;

  private View vTextView;

  private View vCheckView;

  @UiThread
  public NotificationVH_ViewBinding(final NotificationVH target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vText, "method 'onTextClick'");
    vTextView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
    // Every state change of the CompoundButton reaches onCheckChanged, including changes made by
    // setChecked in code.
    view = Utils.findRequiredView(source, R.id.vCheck, "method 'onCheckChanged'");
    vCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, since target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    vTextView.setOnClickListener(null);
    vTextView = null;
    ((CompoundButton) vCheckView).setOnCheckedChangeListener(null);
    vCheckView = null;

    super.unbind();
  }
}
