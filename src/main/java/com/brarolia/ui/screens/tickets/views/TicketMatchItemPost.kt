package com.brarolia.ui.screens.tickets.views

import rx.subjects.PublishSubject

// Emits the event id of a tapped ticket item
val ticketItemCallback : PublishSubject<Long>  = PublishSubject.create<Long>()
