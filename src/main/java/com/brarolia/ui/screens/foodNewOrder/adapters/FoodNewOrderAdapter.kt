/*
 * Drives the list of the new food order form. The constructor registers six post delegates. Each
 * setter finds the matching post models by class, and single info posts also by their
 * BottomDialogType. It writes the picked value into them, reports each one through change, then
 * calls clearAfter. The tribune and sector setters pass 7 to clearAfter, and the row and seat
 * setters pass 13.
 */
package com.brarolia.ui.screens.foodNewOrder.adapters

import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.foodNewOrder.views.FoodSingleInfoDelegate
import com.brarolia.ui.screens.foodNewOrder.views.FoodSingleInfoPostModel
import com.brarolia.ui.screens.foodNewOrder.views.FoodTribuneDelegate
import com.brarolia.ui.screens.foodNewOrder.views.FoodTribunePostModel
import com.brarolia.ui.screens.foodNewOrder.views.NextDelegate
import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderDelegate
import com.brarolia.ui.screens.ticketsCart.views.ActionDelegate

import javax.inject.Inject

class FoodNewOrderAdapter @Inject constructor() : PostAdapter(
    listOf(
        ToolbarPlaceholderDelegate(),
        DividerPlaceholderDelegate(),
        ActionDelegate(),
        FoodTribuneDelegate(),
        FoodSingleInfoDelegate(),
        NextDelegate()
    )
) {

    fun setSelectedTribune(tribune: String) {
        postModels.filterIsInstance(FoodTribunePostModel::class.java).forEach {
            it.selectedTribune = tribune
            change(it)
        }
        // 7 is the number of posts that FoodNewOrderPresenter.getData puts in the list.
        clearAfter(7)

    }

    fun setSelectedSector(sector: String) {
        postModels.filterIsInstance(FoodSingleInfoPostModel::class.java)
            .filter { it.type == BottomDialogType.SECTOR }.forEach {
                it.title = sector
                change(it)
            }
        clearAfter(7)
    }

    fun setSelectedRow(row: String) {
        postModels.filterIsInstance(FoodSingleInfoPostModel::class.java)
            .filter { it.type == BottomDialogType.ROW }.forEach {
                it.title = row
                change(it)
            }
        // 13 is that count of seven plus the six posts the presenter appends once a sector is
        // picked.
        clearAfter(13)
    }

    fun setSelectedSeat(seat: String) {
        postModels.filterIsInstance(FoodSingleInfoPostModel::class.java)
            .filter { it.type == BottomDialogType.SEAT }.forEach {
                it.title = seat
                change(it)
            }
        clearAfter(13)
    }
}
