/*
 * Binds a ProfileBaseAddressView with ButterKnife by finding its five required address rows by id,
 * and clears those references on unbind. The rows must exist in the layout before init runs,
 * because init attaches listeners to each of them. A binding can be unbound only once.
 */
package com.brarolia.ui.screens.profileData.views;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ProfileBaseAddressView_ViewBinding extends BaseView_ViewBinding {
  private ProfileBaseAddressView target;

  @UiThread
  public ProfileBaseAddressView_ViewBinding(ProfileBaseAddressView target) {
    // The view acts as its own root, so lookups search its own inflated children.
    this(target, target);
  }

  @UiThread
  public ProfileBaseAddressView_ViewBinding(ProfileBaseAddressView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing or is not a ProfileParamView, so every subclass
    // layout must contain all five rows.
    target.regionParam = Utils.findRequiredViewAsType(source, R.id.address_region_param, "field 'regionParam'", ProfileParamView.class);
    target.cityParam = Utils.findRequiredViewAsType(source, R.id.address_city_param, "field 'cityParam'", ProfileParamView.class);
    target.streetParam = Utils.findRequiredViewAsType(source, R.id.address_street_param, "field 'streetParam'", ProfileParamView.class);
    target.buildingParam = Utils.findRequiredViewAsType(source, R.id.address_building_param, "field 'buildingParam'", ProfileParamView.class);
    target.apartmentParam = Utils.findRequiredViewAsType(source, R.id.address_apartment_param, "field 'apartmentParam'", ProfileParamView.class);
  }

  @Override
  public void unbind() {
    ProfileBaseAddressView target = this.target;
    // A second unbind throws instead of clearing the rows again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are cleared here; the listeners set in init remain on the row views.
    target.regionParam = null;
    target.cityParam = null;
    target.streetParam = null;
    target.buildingParam = null;
    target.apartmentParam = null;

    super.unbind();
  }
}
