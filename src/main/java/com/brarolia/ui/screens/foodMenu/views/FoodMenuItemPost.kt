/*
 * Shared subject carrying (dish id, amount change) events from menu rows.
 */
package com.brarolia.ui.screens.foodMenu.views

import com.brarolia.ui.screens.foodMenu.models.DishAmountChange

import rx.subjects.PublishSubject

val foodMenuItemcallback = PublishSubject.create<Pair<Long, DishAmountChange>>()!!
