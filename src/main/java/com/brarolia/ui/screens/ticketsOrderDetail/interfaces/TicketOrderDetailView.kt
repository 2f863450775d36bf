/*
 * Declares what a presenter can ask the order-detail screen to show. This covers menu and
 * send-button state, the order name and a saving flag, and a list of status rows that can be
 * cleared and rebuilt. It also covers a write-permission check, ticket or season-ticket content,
 * and overall content visibility.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.interfaces

import com.brarolia.ui.screens.base.BraroliaMvpView
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailItem
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailSubscribe

interface TicketOrderDetailView : BraroliaMvpView {
    fun setMenuResource(resId: Int)
    fun setMenuVisible(visible: Boolean)
    fun setSendEnabled(enabled: Boolean)
    fun setSendVisible(visible: Boolean)
    fun setSendText(text: String)

    fun setOrderName(name: String)
    fun setSaving(saving: Boolean)

    fun clearStatusViews()
    fun addStatusView(name: String, value: CharSequence)
    fun addSingleStatusView(value: String)

    fun checkWritePermission()

    fun setTickets(tickets: List<TicketOrderDetailItem>)
    fun setSeasonTicket(seasonTicket: TicketOrderDetailSubscribe)

    fun setContentVisible(visible: Boolean)
}
