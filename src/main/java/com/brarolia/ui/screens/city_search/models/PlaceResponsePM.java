/*
 * Row model for one place suggestion: it keeps the AddressResponse, the place kind ("city" or
 * "region" per the PlaceType annotation) and the address field string, such as "living_city".
 * getPostType always reports PostId.PROFILE_PLACE, the id CitySearchAdapter switches on to build a
 * PlaceSearchVH.
 */
package com.brarolia.ui.screens.city_search.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.city_search.presenters.CitySearchPresenter;

public class PlaceResponsePM extends BasePostModel {
    AddressResponse addressResponse;
    /**
     * The annotation is only a lint hint; the constructor and setPlaceType take a plain String, so
     * any value can be stored.
     */
    @CitySearchPresenter.PlaceType
    String placeType;
    String addressType;

    public PlaceResponsePM(AddressResponse addressResponse,
                           String placeType, String addressType) {
        this.addressResponse = addressResponse;
        this.placeType = placeType;
        this.addressType = addressType;
    }

    public AddressResponse getAddressResponse() {
        return addressResponse;
    }

    public void setAddressResponse(AddressResponse addressResponse) {
        this.addressResponse = addressResponse;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    @Override
    public int getPostType() {
        return PostId.PROFILE_PLACE;
    }
}
