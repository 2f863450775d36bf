/*
 * Binds a LockPasswordView with ButterKnife: it finds the text input and the four digit cells, and
 * attaches a TextWatcher that forwards each text change to the view's onValueChanged. The watcher
 * and its view are stored so that unbind can detach exactly that watcher. Unbind then clears every
 * view reference on the target.
 */
package com.brarolia.ui.screens.profileData.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class LockPasswordView_ViewBinding extends BaseView_ViewBinding {
  private LockPasswordView target;

  /**
   * Kept so that unbind removes the same watcher instance it added; passing a different
   * TextWatcher would leave this one attached.
   */
  private View view2131427814;
  private TextWatcher view2131427814TextWatcher;

  @UiThread
  public LockPasswordView_ViewBinding(LockPasswordView target) {
    this(target, target);
  }

  @UiThread
  public LockPasswordView_ViewBinding(final LockPasswordView target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Looked up as a plain View first, because the same reference is later cast to TextView to add
    // and remove the watcher.
    view = Utils.findRequiredView(source, R.id.input, "field 'input' and method 'onValueChanged'");
    target.input = Utils.castView(view, R.id.input, "field 'input'", AppCompatEditText.class);
    view2131427814 = view;
    // Only onTextChanged does work; the before and after callbacks are empty, so the view reacts
    // once per edit.
    view2131427814TextWatcher = new TextWatcher() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // target is final so the anonymous watcher can capture it; the watcher calls this view
        // directly rather than going through the binding's field.
        target.onValueChanged(s, start, before, count);
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131427814TextWatcher);
    // Each cell lookup throws if the layout lacks that id or holds another type; onValueChanged
    // dereferences all four cells.
    target.firstDigit = Utils.findRequiredViewAsType(source, R.id.first_digit, "field 'firstDigit'", LockDigitView.class);
    target.secondDigit = Utils.findRequiredViewAsType(source, R.id.second_digit, "field 'secondDigit'", LockDigitView.class);
    target.thirdDigit = Utils.findRequiredViewAsType(source, R.id.third_digit, "field 'thirdDigit'", LockDigitView.class);
    target.fourthDigit = Utils.findRequiredViewAsType(source, R.id.fourth_digit, "field 'fourthDigit'", LockDigitView.class);
  }

  @Override
  public void unbind() {
    LockPasswordView target = this.target;
    // A second unbind throws, which also prevents removing the watcher twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.firstDigit = null;
    target.secondDigit = null;
    target.thirdDigit = null;
    target.fourthDigit = null;

    ((TextView) view2131427814).removeTextChangedListener(view2131427814TextWatcher);
    // The watcher is detached before these references are dropped. Without that removal, later
    // edits to the field would keep calling onValueChanged on a view whose cell fields are now
    // null.
    view2131427814TextWatcher = null;
    view2131427814 = null;

    super.unbind();
  }
}
