/*
 * Connects VerifyCodeFragment to its inflated layout. The constructor looks up each required view
 * by id into the fragment's fields. It also wires the code field's text watcher and the two
 * buttons' click listeners to the fragment's handlers. unbind reverses all of this and may run
 * only once per binding.
 */
package com.brarolia.ui.screens.login.fragments;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.ui.customViews.CustomTextInputLayout;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;

public class VerifyCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VerifyCodeFragment target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after the fragment's fields
   * are cleared.
   */
  private View view2131427638;
  private TextWatcher view2131427638TextWatcher;
  private View view2131428218;
  private View view2131428281;

  @UiThread
  public VerifyCodeFragment_ViewBinding(final VerifyCodeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another view type, naming the quoted
    // field in the message.
    target.hintCode = Utils.findRequiredViewAsType(source, R.id.login_hint_code, "field 'hintCode'", TextView.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", CustomTextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'onSmsChange'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", EditText.class);
    view2131427638 = view;
    // Only onTextChanged forwards, passing the full current text. The before and after callbacks
    // do nothing.
    view2131427638TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSmsChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427638TextWatcher);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_kit, "field 'loadingSpinner'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'confirmButton' and method 'onConfirmClick'");
    target.confirmButton = Utils.castView(view, R.id.submit_btn, "field 'confirmButton'", Button.class);
    view2131428281 = view;
    // The programmatic callOnClick from onSmsChange also runs through this debounced listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.sendAgainCount = Utils.findRequiredViewAsType(source, R.id.send_again_count, "field 'sendAgainCount'", TextView.class);
    target.sendAgainCountContainer = Utils.findRequiredViewAsType(source, R.id.send_again_count_container, "field 'sendAgainCountContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.send_again_button, "field 'sendAgainButton' and method 'onSendAgainClick'");
    target.sendAgainButton = Utils.castView(view, R.id.send_again_button, "field 'sendAgainButton'", Button.class);
    view2131428218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendAgainClick();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintCode = null;
    target.textInputLayout = null;
    target.editText = null;
    target.loadingSpinner = null;
    target.confirmButton = null;
    target.sendAgainCount = null;
    target.sendAgainCountContainer = null;
    target.sendAgainButton = null;

    ((TextView) view2131427638).removeTextChangedListener(view2131427638TextWatcher);
    view2131427638TextWatcher = null;
    view2131427638 = null;
    view2131428281.setOnClickListener(null);
    view2131428281 = null;
    view2131428218.setOnClickListener(null);
    view2131428218 = null;

    // Base-class bindings are released last.
    super.unbind();
  }
}
