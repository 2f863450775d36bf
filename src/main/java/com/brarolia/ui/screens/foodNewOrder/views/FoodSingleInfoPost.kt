/*
 * Shared stream carrying the BottomDialogType of a tapped single-info row.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import rx.subjects.PublishSubject

val foodSingleInfoPostCallback = PublishSubject.create<BottomDialogType>()
