/*
 * Connects the fingerprint and PIN buttons of ProfileFingerRequestFragment to its click handlers,
 * and unbind releases them again. The button views are kept in fields only so that unbind can
 * detach their listeners.
 */
package com.brarolia.ui.screens.profileData;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class ProfileFingerRequestFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProfileFingerRequestFragment target;

  private View view2131428383;

  private View view2131428384;

  @UiThread
  public ProfileFingerRequestFragment_ViewBinding(final ProfileFingerRequestFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the handler in the message, so a broken layout
    // fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.use_fingerprint_button, "method 'onUseFingerprintClick'");
    view2131428383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseFingerprintClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.use_pin_button, "method 'onUsePinClick'");
    view2131428384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUsePinClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of quietly doing nothing.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131428383.setOnClickListener(null);
    view2131428383 = null;
    view2131428384.setOnClickListener(null);
    view2131428384 = null;

    super.unbind();
  }
}
