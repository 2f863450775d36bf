/*
 * Footer row data; totalCost is shown as given, already formatted.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import com.brarolia.ui.postAdapter.PostModel

data class FoodOrderDetailFootPostModel(val totalCost: String) : PostModel
