/*
 * Holds a list of match events together with a numeric timestamp.
 */
package com.brarolia.ui.screens.tickets.models

import com.brarolia.ui.screens.match.models.MatchModel

import java.util.ArrayList

class EventTicketsDBmodel(
    val timeStamp: Long,
    val events: ArrayList<MatchModel>
)
