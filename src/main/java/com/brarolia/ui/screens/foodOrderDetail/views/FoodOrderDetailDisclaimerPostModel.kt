/*
 * Data-free marker model; its type alone selects the disclaimer delegate.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import com.brarolia.ui.postAdapter.PostModel

class FoodOrderDetailDisclaimerPostModel : PostModel
