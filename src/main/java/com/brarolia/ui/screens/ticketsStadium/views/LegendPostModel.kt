/*
 * Describes one legend row: sector id, swatch colour, name, and optional description and price
 * texts.
 */
package com.brarolia.ui.screens.ticketsStadium.views

import com.brarolia.ui.postAdapter.PostModel

data class LegendPostModel(val id: Long, val color: Int, val name: String, var description: String = "" , var price: String = ""): PostModel
