/*
 * Connects NewPasswordFragment's views through ButterKnife. The constructor finds each required
 * view, stores it in the fragment, and routes submit clicks through a debouncing listener to
 * onSubmitClick. No text listener is attached here, because the fragment watches its fields
 * through RxTextView itself. unbind nulls the fragment's fields, removes the click listener, and
 * throws if it is called twice.
 */
package com.brarolia.ui.screens.login.fragments;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.ui.customViews.CustomTextInputLayout;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class NewPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null until unbind; a null value marks the binding as already cleared.
   */
  private NewPasswordFragment target;

  /**
   * Kept only so unbind can remove the click listener from the submit button.
   */
  private View submitButtonView;

  @UiThread
  public NewPasswordFragment_ViewBinding(final NewPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_btn, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // Repeat clicks in quick succession are ignored, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // The text fields are only looked up; their change handling comes from the fragment's own
    // subscription.
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    target.passwordConfirmEditText = Utils.findRequiredViewAsType(source, R.id.password_confirm_edit_text, "field 'passwordConfirmEditText'", EditText.class);
    target.passwordConfirmLayout = Utils.findRequiredViewAsType(source, R.id.password_confirm_layout, "field 'passwordConfirmLayout'", CustomTextInputLayout.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_kit, "field 'loadingSpinner'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    NewPasswordFragment target = this.target;
    // Target is read and cleared first, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitButton = null;
    target.passwordEditText = null;
    target.passwordConfirmEditText = null;
    target.passwordConfirmLayout = null;
    target.loadingSpinner = null;

    // Removing the listener stops taps from reaching a fragment whose view fields are now null.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
