/*
 * Shared stream of clicked order ids; as a PublishSubject it drops any id sent while nothing
 * subscribes.
 */
package com.brarolia.ui.screens.orders.views

import rx.subjects.PublishSubject

val orderPreviewCallback = PublishSubject.create<Long>()
