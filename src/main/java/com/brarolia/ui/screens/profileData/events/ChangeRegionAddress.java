/*
 * Event pairing a region AddressResponse with an address-type string; its package-visible fields
 * can be set either by the constructor or by the setters.
 */
package com.brarolia.ui.screens.profileData.events;

import com.brarolia.ui.screens.city_search.models.AddressResponse;

public class ChangeRegionAddress {

    String addressType;
    AddressResponse addressResponse;

    /**
     * The response comes first and the type second.
     */
    public ChangeRegionAddress(AddressResponse addressResponse, String addressType) {
        this.addressResponse = addressResponse;
        this.addressType = addressType;
    }

    /**
     * Both fields stay null until the setters are called.
     */
    public ChangeRegionAddress() {
    }

    public AddressResponse getAddressResponse() {
        return addressResponse;
    }

    public void setAddressResponse(AddressResponse addressResponse) {
        this.addressResponse = addressResponse;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }
}
