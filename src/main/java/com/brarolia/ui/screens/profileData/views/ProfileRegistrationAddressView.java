/*
 * Reuses the base address form and changes only where its events go. Region and city taps ask for
 * a search tagged for the registration address, and edits are posted as ChangeRegistrationAddress
 * with the edited model and a changed flag.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.profileData.events.ChangeRegistrationAddress;
import com.brarolia.ui.screens.storeCart.models.events.SearchEvent;
import com.brarolia.utils.EventUtils;

/**
 * The registration address: the same form as the living address, with its own events.
 */
@Layout(id = R.layout.person_living_address_view)
public class ProfileRegistrationAddressView extends ProfileBaseAddressView {
    public ProfileRegistrationAddressView(Context context) {
        super(context);
    }

    public ProfileRegistrationAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileRegistrationAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileRegistrationAddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        // Runs first so that regionParam and cityParam are set before the click listeners below
        // are attached.
        super.init();

        regionParam.setClickListener(view -> EventUtils.send(new SearchEvent(true, "registration_region")));
        cityParam.setClickListener(view -> EventUtils.send(new SearchEvent(true, "registration_city")));
    }

    @Override
    protected void observeDataChange() {
        // The changed flag compares addressModel against inputModel as kept by the base view.
        EventUtils.send(new ChangeRegistrationAddress(addressModel, addressModel.wasChanged(inputModel)));
    }
}
