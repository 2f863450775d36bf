/*
 * Holds the shared channel that carries a dialog pick back to FoodNewOrderPresenter. It also holds
 * a factory that chooses the dialog presenter for a BottomDialogType from three injected
 * providers.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters

import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType

import javax.inject.Inject
import javax.inject.Provider

import rx.subjects.PublishSubject

// Emits the chosen dialog type together with the value picked in it
private val locationSelectSubject = PublishSubject.create<Pair<BottomDialogType, String>>()

/**
 * Every caller gets the same subject; as a PublishSubject, it hands values only to the subscribers
 * present at that moment.
 */
fun getFoodLocationSelectCallback(): PublishSubject<Pair<BottomDialogType, String>> = locationSelectSubject

class FoodNewOrderPresenterFactory @Inject constructor(
    private val sectorProvider: Provider<FoodSectorPresenter>,
    private val rowProvider: Provider<FoodRowPresenter>,
    private val seatProvider: Provider<FoodSeatPresenter>
) {

    fun getPresenter(type: BottomDialogType): BaseFoodNewOrderPresenter {
        return when (type) {
            BottomDialogType.SECTOR -> sectorProvider.get()
            BottomDialogType.ROW -> rowProvider.get()
            BottomDialogType.SEAT -> seatProvider.get()
        }
    }

}
