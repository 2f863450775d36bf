/*
 * Shows one place search result as a row with its title; tapping the row posts an event that sets
 * either a city or a region address. bindToModel stores the model and fills the placeName text
 * view from its address response. onPlaceClick is wired by the ButterKnife binding and reads that
 * stored model, so a row must be bound before it is tapped. Both events carry the model's address
 * response and address type.
 */
package com.brarolia.ui.screens.city_search.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.city_search.models.AddressResponse;
import com.brarolia.ui.screens.city_search.models.PlaceResponsePM;
import com.brarolia.ui.screens.profileData.events.ChangeCityAddress;
import com.brarolia.ui.screens.profileData.events.ChangeRegionAddress;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.ViewUtils;

public class PlaceSearchVH extends BasePostViewHolder {

    @BindView(R.id.placeName)
    TextView placeName;

    private PlaceResponsePM placeResponsePM;

    public PlaceSearchVH(final ViewGroup parent) {
        super(parent, R.layout.item_place);
    }

    @Override
    public boolean isCorrectModel(final BasePostModel basePostModel) {
        return basePostModel instanceof PlaceResponsePM;
    }

    @Override
    public void bindToModel(final BasePostModel basePostModel) {
        // Models of another type are ignored, and the row and the stored model are left as they
        // were.
        if (!isCorrectModel(basePostModel)) return;

        placeResponsePM = (PlaceResponsePM) basePostModel;
        if (basePostModel == null) return;


        AddressResponse addressResponse = placeResponsePM.getAddressResponse();
        // Without an address response, the title keeps whatever text it last had.
        if (addressResponse == null) return;

        ViewUtils.bindTextView(addressResponse.getTitle(), placeName);
    }

    @OnClick(R.id.placeContainer)
    void onPlaceClick() {
        // Only the place types "city" and "region" are accepted; any other value throws.
        switch (placeResponsePM.getPlaceType()) {
            case "city":
                EventUtils.send(new ChangeCityAddress(placeResponsePM.getAddressResponse(), placeResponsePM.getAddressType()));
                break;
            case "region":
                EventUtils.send(new ChangeRegionAddress(placeResponsePM.getAddressResponse(), placeResponsePM.getAddressType()));
                break;
            default:
                throw new IllegalArgumentException("Supply correct PlaceType");
        }
    }
}
