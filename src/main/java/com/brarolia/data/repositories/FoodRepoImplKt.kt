/*
 * Key names for the food Paper book: FOOD_BOOK names the book itself, and the others name the
 * entries FoodRepoImpl reads and writes.
 */
package com.brarolia.data.repositories

internal const val FOOD_BOOK = "food"

internal const val FOOD_TRIBUNE = "food_tribune"

internal const val FOOD_ROW = "food_row"

internal const val FOOD_SEAT = "food_seat"

internal const val FOOD_SECTOR_ID = "food_sector_id"

internal const val FOOD_SECTOR = "food_sector"

internal const val FOOD_SECTORS = "food_sectors"

internal const val FOOD_CART = "food_cart"

internal const val FOOD_CASH_MENU = "food_cash_menu"
