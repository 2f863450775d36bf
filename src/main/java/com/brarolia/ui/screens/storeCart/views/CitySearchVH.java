/*
 * Renders one city search result, showing the city and region from a DeliveryLocationPM's
 * ProfileAddressModel, and reports taps on the row. bindToModel keeps that address model in a
 * field. onClick posts it inside a CitySelectEvent through EventUtils, so a tap sends whichever
 * address was bound last.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.storeCart.models.DeliveryLocationPM;
import com.brarolia.ui.screens.storeCart.models.events.CitySelectEvent;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.ViewUtils;

public class CitySearchVH extends BasePostViewHolder implements View.OnClickListener{

    private DeliveryLocationPM postModel;

    @BindView(R.id.city)
    TextView city;

    @BindView(R.id.region)
    TextView region;

    private ProfileAddressModel addressModel;

    public CitySearchVH(ViewGroup parent) {
        super(parent, R.layout.city_search_item);

        // The holder is its own click listener, registered once at creation and reused across
        // binds.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindToModel(BasePostModel theModel) {
        if (!isCorrectModel(theModel)) {
            return;
        }

        postModel = (DeliveryLocationPM) theModel;

        if (postModel == null) {
            return;
        }
        // The field is assigned before the null check, so a model without an address also leaves
        // addressModel null for onClick.
        addressModel = postModel.getAddressModel();

        if (addressModel == null) {
            return;
        }

        ViewUtils.bindTextView(addressModel.getCity(), city);
        ViewUtils.bindTextView(addressModel.getRegion(), region);
    }

    @Override
    public boolean isCorrectModel(@Nullable BasePostModel theModel) {
        // instanceof is false for null, so a null model is rejected here as well.
        return (theModel instanceof DeliveryLocationPM);
    }

    @Override
    public void onClick(View v) {
        EventUtils.send(new CitySelectEvent(addressModel));
    }
}
