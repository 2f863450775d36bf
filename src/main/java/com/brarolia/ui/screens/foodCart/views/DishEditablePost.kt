/*
 * Shared stream where editable dish rows publish the dish id with PLUS or MINUS taps.
 */
package com.brarolia.ui.screens.foodCart.views

import com.brarolia.ui.screens.foodMenu.models.DishAmountChange
import kotlin.Pair
import rx.subjects.PublishSubject

val dishEditableCallback: PublishSubject<Pair<Long, DishAmountChange>> = PublishSubject.create()
