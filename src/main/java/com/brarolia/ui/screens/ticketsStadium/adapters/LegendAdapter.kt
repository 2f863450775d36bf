/*
 * Builds a PostAdapter from a single LegendDelegate; the no-argument injected constructor lets the
 * injector create it.
 */
package com.brarolia.ui.screens.ticketsStadium.adapters

import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.screens.ticketsStadium.views.LegendDelegate

import javax.inject.Inject

class LegendAdapter @Inject constructor() : PostAdapter(listOf(LegendDelegate()))
