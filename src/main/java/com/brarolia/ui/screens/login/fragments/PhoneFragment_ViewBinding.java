/*
 * Connects PhoneFragment to its views. The constructor resolves the text input layout, edit field,
 * submit button and spinner by id into the fragment's fields. It sends each text change to
 * onInputChanged and each submit click to onSubmitClick. unbind nulls those fields, removes the
 * text watcher and click listener through the view references held here, then calls the base
 * unbind. Those references are kept because the fragment's own fields are already cleared by that
 * point.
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

public class PhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PhoneFragment target;

  private View editTextSource;
  private TextWatcher editTextSourceTextWatcher;
  private View submitBtnSource;

  @UiThread
  public PhoneFragment_ViewBinding(final PhoneFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", CustomTextInputLayout.class);
    // Required lookups throw when the id is missing from the layout, so a layout change is caught
    // at bind time.
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'onInputChanged'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", EditText.class);
    editTextSource = view;
    editTextSourceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Called for every edit, deletions included, with the full text, so the fragment's input
        // follows the field on each change.
        target.onInputChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextSourceTextWatcher);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.submit_btn, "field 'submitButton'", Button.class);
    submitBtnSource = view;
    // Debouncing ignores further clicks in quick succession, so a double tap calls onSubmitClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_kit, "field 'loadingSpinner'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    PhoneFragment target = this.target;
    // Unbinding twice throws instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.editText = null;
    target.submitButton = null;
    target.loadingSpinner = null;

    ((TextView) editTextSource).removeTextChangedListener(editTextSourceTextWatcher);
    editTextSourceTextWatcher = null;
    editTextSource = null;
    submitBtnSource.setOnClickListener(null);
    submitBtnSource = null;

    super.unbind();
  }
}
