/*
 * Shared subject carrying MessageDialog button presses to their current subscribers.
 */
@file:JvmName("MessageDialogKt")

package com.brarolia.ui.dialogs

import kotlin.Pair
import rx.subjects.PublishSubject

val messageDialogCallback: PublishSubject<Pair<DialogType, DialogAction>> = PublishSubject.create()
