/*
 * Shared stream that receives Unit on every press of a cart footer's next button; subscribers see
 * only presses made after they subscribe.
 */
package com.brarolia.ui.screens.ticketsCart.views

import rx.subjects.PublishSubject

val cartFootPostCallback = PublishSubject.create<Unit>()
