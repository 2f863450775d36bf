/*
 * Shared tap stream; PublishSubject delivers only to current subscribers.
 */
package com.brarolia.ui.screens.foodOrderDetail.views

import rx.subjects.PublishSubject

val foodOrderDetailDisclaimerCallback: PublishSubject<Unit> = PublishSubject.create<Unit>()
