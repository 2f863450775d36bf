/*
 * Exposes a subject of dialog-type and string pairs; every read calls
 * getFoodLocationSelectCallback() again.
 */
package com.brarolia.ui.screens.foodNewOrder.presenters

import com.brarolia.ui.navigation.cicerone.commands.BottomDialogType
import rx.subjects.PublishSubject

val foodLocationSelectCallback: PublishSubject<Pair<BottomDialogType, String>> get() = getFoodLocationSelectCallback()
