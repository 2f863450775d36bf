/*
 * Gson wrapper whose sector list is read from the JSON key list.
 */
package com.brarolia.ui.screens.foodNewOrder.models

import com.google.gson.annotations.SerializedName

data class FoodSectorsResponseEntity (
    @SerializedName("list")
    val sectors: List<FoodSectorEntity>?
)
