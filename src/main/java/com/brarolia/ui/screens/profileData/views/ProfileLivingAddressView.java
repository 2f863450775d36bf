/*
 * Living-address form built on the base address rows. Tapping the region or city row posts a
 * search event tagged with that field, and every row edit posts a ChangeLivingAddress event
 * carrying the working model and whether it differs from the model last supplied.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.profileData.events.ChangeLivingAddress;
import com.brarolia.ui.screens.storeCart.models.events.SearchEvent;
import com.brarolia.utils.EventUtils;

@Layout(id = R.layout.person_living_address_view)
public class ProfileLivingAddressView extends ProfileBaseAddressView {
    public ProfileLivingAddressView(Context context) {
        super(context);
    }

    public ProfileLivingAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileLivingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileLivingAddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();

        // The string tag tells event receivers which field the search is for; region and city open
        // a search instead of relying only on typing.
        regionParam.setClickListener(view -> EventUtils.send(new SearchEvent(true, "living_region")));
        cityParam.setClickListener(view -> EventUtils.send(new SearchEvent(true, "living_city")));
    }

    @Override
    protected void observeDataChange() {
        // Sent after every keystroke in any row; wasChanged compares the edits against inputModel,
        // which is null until setModel has been called.
        EventUtils.send(new ChangeLivingAddress(addressModel, addressModel.wasChanged(inputModel)));
    }
}
