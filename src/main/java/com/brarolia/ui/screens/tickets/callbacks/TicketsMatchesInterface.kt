/*
 * Gives the ticket matches view the background-loading contract and adds nothing else.
 */
package com.brarolia.ui.screens.tickets.callbacks

import com.brarolia.ui.interfaces.BackgroundLoadingView

interface TicketsMatchesInterface : BackgroundLoadingView
