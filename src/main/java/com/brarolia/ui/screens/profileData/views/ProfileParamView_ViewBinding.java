/*
 * Binds a ProfileParamView with ButterKnife: it finds the required layout and text field, and
 * attaches a TextWatcher that forwards each text change to onValueChanged. The watcher and its
 * view are kept so unbind can detach that exact watcher before clearing the target's references. A
 * binding can be unbound only once.
 */
package com.brarolia.ui.screens.profileData.views;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ProfileParamView_ViewBinding extends BaseView_ViewBinding {
  private ProfileParamView target;

  /**
   * Stored together so unbind can remove the same watcher from the same view; a different instance
   * would leave this one attached.
   */
  private View view2131428013;
  private TextWatcher view2131428013TextWatcher;

  @UiThread
  public ProfileParamView_ViewBinding(ProfileParamView target) {
    this(target, target);
  }

  @UiThread
  public ProfileParamView_ViewBinding(final ProfileParamView target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.paramLayout = Utils.findRequiredViewAsType(source, R.id.param_layout, "field 'paramLayout'", TextInputLayout.class);
    // Looked up as a plain View so the same reference can be cast both to the field type and to
    // TextView for the watcher.
    view = Utils.findRequiredView(source, R.id.param_value, "field 'paramValue' and method 'onValueChanged'");
    target.paramValue = Utils.castView(view, R.id.param_value, "field 'paramValue'", TextInputEditText.class);
    view2131428013 = view;
    // Only onTextChanged forwards anything; the before and after callbacks are left empty, so each
    // edit produces one call.
    view2131428013TextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // target is final so the anonymous watcher can capture it.
        target.onValueChanged(s, start, before, count);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131428013TextWatcher);
  }

  @Override
  public void unbind() {
    ProfileParamView target = this.target;
    // A second unbind throws, which also prevents removing the watcher twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are cleared first, and the watcher is detached just below.
    target.paramLayout = null;
    target.paramValue = null;

    ((TextView) view2131428013).removeTextChangedListener(view2131428013TextWatcher);
    // The watcher is removed before these references are dropped. Otherwise edits to the field
    // would keep calling onValueChanged on an unbound view.
    view2131428013TextWatcher = null;
    view2131428013 = null;

    super.unbind();
  }
}
