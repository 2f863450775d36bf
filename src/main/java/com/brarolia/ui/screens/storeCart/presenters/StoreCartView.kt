package com.brarolia.ui.screens.storeCart.presenters

import com.brarolia.ui.screens.BaseInterface

/**
 * View contract for StoreCartPresenter; showPrice receives the total already formatted as rubles
 * text.
 */
interface StoreCartView : BaseInterface {
    fun showPrice(price: String)
}
