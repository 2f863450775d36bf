/*
 * Wraps each address of a DeliveryLocationResponse in a DeliveryLocationPM and passes the list to
 * the callback through BaseFactory.injectPosts.
 */
package com.brarolia.ui.screens.storeCart.factories;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.BaseFactory;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.storeCart.models.DeliveryLocationPM;
import com.brarolia.ui.screens.storeCart.models.DeliveryLocationResponse;

import java.util.ArrayList;

/** Turns found delivery places into rows, handed to the view at once. */
public class CitySearchFactory {

    public static void parse(DeliveryLocationResponse response, BaseInterface callback) {
        // A null response, callback or address list sends nothing, and errorMessage is not read
        // here.
        if (response == null || callback == null || response.getAddresses() == null) return;
        ArrayList<BasePostModel> postModels = new ArrayList<>();
        for (ProfileAddressModel address : response.getAddresses()) {
            postModels.add(new DeliveryLocationPM(address));
        }
        // An empty address list also sends nothing to the callback.
        if (!postModels.isEmpty()) BaseFactory.Companion.injectPosts(postModels, callback);
    }
}
