/*
 * Fixed string keys that name profile entries, kept as compile-time constants so every caller
 * compares against one spelling.
 */
package com.brarolia.data.models.api.config

object ProfileItems {
    const val LOGIN = "login"
    const val DATA = "data"         //User data
    const val CARDS = "cards"
    const val NEW_CARD = "new_card"
    const val TICKETS = "tickets"
    const val FAQ = "faq"           //FAQ, support
    const val SHOPS = "shops"       //Brarolia shops
}
