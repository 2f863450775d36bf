/*
 * Wires ProfilePinLockFragment to its layout. The constructor fills the four view fields, attaches
 * the restore click handler and reads the three prompt strings, and unbind undoes this. A missing
 * view, or one of the wrong class, throws during binding rather than when it is later used.
 */
package com.brarolia.ui.screens.profileData;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;
import com.brarolia.ui.screens.profileData.views.LockPasswordView;

public class ProfilePinLockFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProfilePinLockFragment target;

  private View view2131428141;

  @UiThread
  public ProfilePinLockFragment_ViewBinding(final ProfilePinLockFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ScrollView.class);
    target.disclaimerView = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimerView'", TextView.class);
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_pass_view, "field 'inputView'", LockPasswordView.class);
    // The restore button is looked up once and then cast, because the same view serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.restore_button, "field 'restoreButton' and method 'onRestoreClick'");
    target.restoreButton = Utils.castView(view, R.id.restore_button, "field 'restoreButton'", AppCompatButton.class);
    view2131428141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreClick();
      }
    });
    // The prompt strings are resolved from the source view's context at bind time, so they follow
    // the configuration that is current then.
    Resources res = source.getContext().getResources();
    target.enterDisclaimerText = res.getString(R.string.enter_pin);
    target.newDisclaimerText = res.getString(R.string.setup_pin);
    target.confirmDisclaimerText = res.getString(R.string.confirm_pin);
  }

  @Override
  public void unbind() {
    ProfilePinLockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled here, which is why requestKeyboard in the fragment checks inputView
    // for null.
    target.contentFrame = null;
    target.disclaimerView = null;
    target.inputView = null;
    target.restoreButton = null;

    view2131428141.setOnClickListener(null);
    view2131428141 = null;

    super.unbind();
  }
}
