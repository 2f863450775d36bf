/*
 * Callbacks that the schema fragment implements for its presenter: processing state, schema HTML
 * and Next button visibility.
 */
package com.brarolia.ui.screens.ticketsSector.interfaces

import com.brarolia.ui.screens.BaseInterface

interface TicketSectorSchemaInterface: BaseInterface {
    fun showProcessing(visible: Boolean)
    fun loadHtml(html: String)
    fun showNextButton(visible: Boolean)
}
