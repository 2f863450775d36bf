/*
 * Cart callback that also receives a profile address model to display.
 */
package com.brarolia.ui.screens.storeCart.callbacks

import com.brarolia.ui.screens.profileData.models.ProfileAddressModel

interface StoreCartAddressView  : BaseCartInterface {
    fun setData(data: ProfileAddressModel)
}
