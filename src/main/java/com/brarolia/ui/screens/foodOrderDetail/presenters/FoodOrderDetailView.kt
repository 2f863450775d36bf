/*
 * Declares the order detail screen's view contract, adding nothing to RecyclerActionsMvpView.
 */
package com.brarolia.ui.screens.foodOrderDetail.presenters

import com.brarolia.ui.screens.base.RecyclerActionsMvpView

interface FoodOrderDetailView : RecyclerActionsMvpView {
}
