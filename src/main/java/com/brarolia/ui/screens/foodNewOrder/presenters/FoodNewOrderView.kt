/*
 * View contract extending PostsView with setters that display the selected sector, tribune, row
 * and seat, plus setFocusToLast.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters

import com.brarolia.ui.screens.PostsView

interface FoodNewOrderView : PostsView {

    fun setSelectedSector(sector: String)

    fun setSelectedTribune(tribune: String)

    fun setSelectedRow(row: String)

    fun setSelectedSeat(seat: String)

    fun setFocusToLast()

}
