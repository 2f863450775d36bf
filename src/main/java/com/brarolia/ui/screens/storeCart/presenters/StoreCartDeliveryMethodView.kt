package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.ui.screens.base.MvpView

/**
 * View contract for the delivery-method presenter; it adds nothing beyond MvpView.
 */
interface StoreCartDeliveryMethodView : MvpView {

}
