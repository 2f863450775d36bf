/*
 * Builds a PostAdapter from a fixed list of row delegates for the ticket cart: divider, match or
 * concert head, action, item, single info and foot. setProcessing finds every CartFootPostModel
 * currently in postModels, sets its processing flag and passes each one to change.
 */
package com.brarolia.ui.screens.ticketsCart.adapters

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate
import com.brarolia.ui.screens.ticketsCart.views.ActionDelegate
import com.brarolia.ui.screens.ticketsCart.views.CartFootDelegate
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel
import com.brarolia.ui.screens.ticketsCart.views.CartSingleInfoDelegate
import com.brarolia.ui.screens.ticketsCart.views.TicketCartHeadConcertDelegate
import com.brarolia.ui.screens.ticketsCart.views.TicketCartHeadMatchDelegate
import com.brarolia.ui.screens.ticketsCart.views.TicketCartItemDelegate

import javax.inject.Inject

class TicketCartAdapter @Inject constructor()
    : PostAdapter(
        listOf(
                DividerPlaceholderDelegate(),
                TicketCartHeadMatchDelegate(),
                TicketCartHeadConcertDelegate(),
                ActionDelegate(),
                TicketCartItemDelegate(),
                CartSingleInfoDelegate(),
                CartFootDelegate()
        )
) {

    /**
     * The existing foot models are changed in place rather than replaced. If postModels holds no
     * CartFootPostModel, nothing happens.
     */
    fun setProcessing(processing: Boolean) {
        val models = postModels.filterIsInstance<CartFootPostModel>()

        for (i in models) {
            i.processing = processing
            change(i)
        }
    }
}
