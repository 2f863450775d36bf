/*
 * Builds the list adapter for the ticket events screen from four delegates whose names match the
 * row kinds that TicketMapper.mapToEventsPosts emits: toolbar, match, concert and divider.
 */
package com.brarolia.ui.screens.tickets.adapters

import com.brarolia.ui.postAdapter.AdapterDelegate
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderDelegate
import com.brarolia.ui.screens.tickets.views.TicketConcertItemDelegate
import com.brarolia.ui.screens.tickets.views.TicketMatchItemDelegate
import javax.inject.Inject

/**
 * The delegate list is fixed when the adapter is built, so any new row kind from the mapper needs
 * a delegate added here.
 */
class TicketsEventsAdapter @Inject constructor() : PostAdapter(listOf<AdapterDelegate>(
        ToolbarPlaceholderDelegate(), // toolbar
        TicketMatchItemDelegate(), // игра
        TicketConcertItemDelegate(), // концерт.показ
        DividerPlaceholderDelegate()
))
