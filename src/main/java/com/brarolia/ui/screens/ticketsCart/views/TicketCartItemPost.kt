/*
 * One process-wide stream on which seat rows publish the model whose delete button was tapped.
 */
package com.brarolia.ui.screens.ticketsCart.views

import rx.subjects.PublishSubject

val ticketCartItemDeleteCallback: PublishSubject<TicketCartItemPostModel> =
        PublishSubject.create<TicketCartItemPostModel>()
