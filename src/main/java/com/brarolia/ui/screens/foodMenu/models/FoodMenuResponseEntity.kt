/*
 * Gson-mapped response holding the dishes list from the JSON field dishes, which may be null.
 */
package com.brarolia.ui.screens.foodMenu.models

import com.google.gson.annotations.SerializedName
import com.brarolia.ui.screens.food.models.DishEntity

data class FoodMenuResponseEntity(@SerializedName("dishes")
                             val dishes: List<DishEntity>?)
