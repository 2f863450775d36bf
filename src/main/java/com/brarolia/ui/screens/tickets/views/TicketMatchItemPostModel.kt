/*
 * Wraps one match model as a ticket list item for the adapter.
 */
package com.brarolia.ui.screens.tickets.views

import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.match.models.MatchModel

data class  TicketMatchItemPostModel(
        val match: MatchModel
) : PostModel
