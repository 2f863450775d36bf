/*
 * Connects EnterPasswordFragment's views and handlers through ButterKnife. The constructor looks
 * up each required view in source, assigns it to the fragment's field, and attaches a TextWatcher
 * and two debouncing click listeners that call back into the fragment. The listener views are kept
 * so that unbind can detach them after it nulls the fragment's fields. unbind works only once,
 * because a second call throws IllegalStateException. The base binding is set up first and
 * released last.
 */
package com.brarolia.ui.screens.login.fragments;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.ui.customViews.CustomTextInputLayout;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class EnterPasswordFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private EnterPasswordFragment target;

  /**
   * Kept together with the watcher below, so unbind can remove the same TextWatcher instance that
   * was added.
   */
  private View passwordEditTextView;

  private TextWatcher passwordTextWatcher;

  /**
   * The two button references are kept only so unbind can clear their click listeners.
   */
  private View submitButtonView;

  private View restoreButtonView;

  @UiThread
  public EnterPasswordFragment_ViewBinding(final EnterPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", CustomTextInputLayout.class);
    // The description names both the field and the handler, and ButterKnife puts it in the error
    // it raises when the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.password_edit_text, "field 'passwordEditText' and method 'onPasswordChanged'");
    target.passwordEditText = Utils.castView(view, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    passwordEditTextView = view;
    passwordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the fragment, and it passes the whole current text, so
        // after a second character onPasswordChanged gets "ab", not just "b".
        target.onPasswordChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.restore_button, "field 'restoreButton' and method 'onRestoreClick'");
    target.restoreButton = Utils.castView(view, R.id.restore_button, "field 'restoreButton'", Button.class);
    restoreButtonView = view;
    // The reset button uses the same debouncing, so repeated quick taps send one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClick();
      }
    });
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_kit, "field 'loadingSpinner'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    // Target is read and cleared first, so a second unbind fails fast instead of nulling the
    // fields again.
    EnterPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordLayout = null;
    target.passwordEditText = null;
    target.submitButton = null;
    target.restoreButton = null;
    target.loadingSpinner = null;

    ((TextView) passwordEditTextView).removeTextChangedListener(passwordTextWatcher);
    // The stored references are dropped only after the watcher has been detached from that same
    // EditText.
    passwordTextWatcher = null;
    passwordEditTextView = null;
    // Clearing the click listeners stops taps from reaching a fragment whose view fields are now
    // null.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    restoreButtonView.setOnClickListener(null);
    restoreButtonView = null;

    // Base bindings are released after this class's own, the reverse of the constructor, which
    // binds the base first.
    super.unbind();
  }
}
