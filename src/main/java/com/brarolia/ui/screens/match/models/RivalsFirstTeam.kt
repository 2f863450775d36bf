package com.brarolia.ui.screens.match.models

/**
 * All fields have defaults, so an empty record means score zero and brarolia false.
 */
data class RivalsFirstTeam(
	val score: Int = 0,
	val city: String = "",
	val brarolia: Boolean = false,
	val logo: String = "",
	val id: Int = 0,
	val title: String = ""
)
