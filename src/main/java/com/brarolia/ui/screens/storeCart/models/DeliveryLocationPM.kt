/*
 * Wraps one ProfileAddressModel, possibly null, as a row typed STORE_DELIVERY_LOCATION;
 * CitySearchFactory builds one per found address.
 */
package com.brarolia.ui.screens.storeCart.models

import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel

/** A found delivery place. */
class DeliveryLocationPM(val addressModel: ProfileAddressModel?) : BasePostModel() {
    override fun getPostType() = PostId.STORE_DELIVERY_LOCATION
}
