/*
 * Groups two match lists; both default to empty, so either may be omitted.
 */
package com.brarolia.ui.screens.match.models

data class RivalsLastMatches(
	val brarolia: List<RivalsBraroliaItem> = listOf(),
	val enemy: List<RivalsEnemyItem> = listOf()
)
