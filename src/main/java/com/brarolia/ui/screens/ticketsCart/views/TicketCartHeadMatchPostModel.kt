/*
 * Row model wrapping the MatchModel shown as the match cart header.
 */
package com.brarolia.ui.screens.ticketsCart.views

import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.match.models.MatchModel

data class TicketCartHeadMatchPostModel(val match: MatchModel): PostModel
