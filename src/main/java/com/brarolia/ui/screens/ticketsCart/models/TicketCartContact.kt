/*
 * Contact email and name; both default to empty strings when omitted.
 */
package com.brarolia.ui.screens.ticketsCart.models

data class TicketCartContact(

    val email: String = "",
    val name: String = ""

)
