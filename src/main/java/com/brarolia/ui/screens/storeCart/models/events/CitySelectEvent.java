/*
 * Wraps a ProfileAddressModel so it can be passed as an event. The no-argument constructor leaves
 * it null, and the getter returns the same reference it was given.
 */
package com.brarolia.ui.screens.storeCart.models.events;

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;

public class CitySelectEvent {
    private ProfileAddressModel profileAddressModel;

    public CitySelectEvent(ProfileAddressModel profileAddressModel) {
        this.profileAddressModel = profileAddressModel;
    }

    public CitySelectEvent() {
    }

    public ProfileAddressModel getProfileAddressModel() {
        return profileAddressModel;
    }
}
