/*
 * Shared stream of clicked card ids, pushed by BonusCardViewHolder.
 */
package com.brarolia.ui.screens.bonusCards.views

import rx.subjects.PublishSubject

val bonusCardCallback: PublishSubject<String> = PublishSubject.create()
