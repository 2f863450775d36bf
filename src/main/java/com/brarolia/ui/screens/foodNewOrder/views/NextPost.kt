/*
 * Payload-free shared stream; subscribers learn only that an event happened.
 */
package com.brarolia.ui.screens.foodNewOrder.views

import rx.subjects.PublishSubject

val nextCallback = PublishSubject.create<Unit>()
