/*
 * Binds four views of a ProfilePrivateFragment layout to its fields and clears them again. The
 * constructor lets the superclass bind its views first, then looks up each id in source; unbind
 * nulls the fields and hands over to the superclass last, in reverse of that order.
 */
package com.brarolia.ui.screens.profileData;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFragment_ViewBinding;
import com.brarolia.ui.screens.profileData.views.ProfileLivingAddressView;
import com.brarolia.ui.screens.profileData.views.ProfilePassportView;
import com.brarolia.ui.screens.profileData.views.ProfileRegistrationAddressView;

public class ProfilePrivateFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ProfilePrivateFragment target;

  @UiThread
  public ProfilePrivateFragment_ViewBinding(ProfilePrivateFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class; the
    // quoted text names the field in that message.
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
    target.passportView = Utils.findRequiredViewAsType(source, R.id.passport_view, "field 'passportView'", ProfilePassportView.class);
    target.registrationAddressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'registrationAddressView'", ProfileRegistrationAddressView.class);
    target.livingAddressView = Utils.findRequiredViewAsType(source, R.id.living_view, "field 'livingAddressView'", ProfileLivingAddressView.class);
  }

  @Override
  public void unbind() {
    ProfilePrivateFragment target = this.target;
    // A second unbind on the same binding ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.passportView = null;
    target.registrationAddressView = null;
    target.livingAddressView = null;

    super.unbind();
  }
}
