/*
 * Actions on a dish's amount: first add, increase or decrease.
 */
package com.brarolia.ui.screens.foodMenu.models

enum class DishAmountChange {
    NEW, PLUS, MINUS
}
