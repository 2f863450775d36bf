/*
 * Event carrying an edited actual address model and a flag for whether it changed; both fields are
 * set only through the two-argument constructor.
 */
package com.brarolia.ui.screens.profileData.events;

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;

public class ChangeActualAddress {

    private ProfileAddressModel addressModel;
    private boolean changed;

    public ChangeActualAddress(ProfileAddressModel addressModel, boolean changed) {
        this.addressModel = addressModel;
        this.changed = changed;
    }

    /**
     * Leaves the model null and the flag false.
     */
    public ChangeActualAddress() {
    }

    public ProfileAddressModel getAddressModel() {
        return addressModel;
    }

    public boolean isChanged() {
        return changed;
    }
}
