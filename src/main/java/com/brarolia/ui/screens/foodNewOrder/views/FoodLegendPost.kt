/*
 * Shared stream that legend rows push the tapped entry's short name into.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import rx.subjects.PublishSubject

val foodLegendCallback = PublishSubject.create<String>()
