/*
 * Holds a shared stream that carries the id of each clicked sector.
 */
package com.brarolia.ui.screens.ticketsStadium.views

import rx.subjects.PublishSubject

val sectorClickCallback: PublishSubject<Long> = PublishSubject.create()
