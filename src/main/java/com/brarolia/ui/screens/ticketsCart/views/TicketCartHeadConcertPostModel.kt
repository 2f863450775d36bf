/*
 * Row model carrying the preview string loaded as the concert header image.
 */
package com.brarolia.ui.screens.ticketsCart.views

import com.brarolia.ui.postAdapter.PostModel

data class TicketCartHeadConcertPostModel(val preview: String): PostModel
