/*
 * Row data for a concert ticket; eventId is published when the row is tapped.
 */
package com.brarolia.ui.screens.tickets.views

import com.brarolia.ui.postAdapter.PostModel

data class TicketConcertItemPostModel(
        val eventId: Long,
        val preview : String,
        val title : String,
        val date : String
) : PostModel
