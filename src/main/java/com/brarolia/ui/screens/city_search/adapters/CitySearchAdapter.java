/*
 * Recycler adapter for search results that adds two row kinds to BasePostAdapter:
 * STORE_DELIVERY_LOCATION rows get a CitySearchVH, and PROFILE_PLACE rows, the id PlaceResponsePM
 * reports, get a PlaceSearchVH. Every other view type falls back to the base adapter.
 */
package com.brarolia.ui.screens.city_search.adapters;

import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.city_search.views.PlaceSearchVH;
import com.brarolia.ui.screens.storeCart.views.CitySearchVH;

import javax.inject.Inject;

public class CitySearchAdapter extends BasePostAdapter {

    @Inject
    CitySearchAdapter(){}

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case PostId.STORE_DELIVERY_LOCATION:
                return new CitySearchVH(parent);
            case PostId.PROFILE_PLACE:
                return new PlaceSearchVH(parent);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
}
