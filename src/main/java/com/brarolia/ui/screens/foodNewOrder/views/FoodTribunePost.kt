/*
 * Shared stream that receives the text of whichever tribune label was tapped.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import rx.subjects.PublishSubject

val tribuneSelectCallback = PublishSubject.create<String>()
