/*
 * Turns an order entity into the model the order-detail screen renders. Most nullable text fields
 * fall back to empty strings. Prices go through rubles(), and the creation date is formatted with
 * one SimpleDateFormat kept per mapper instance. Ticket rows are built only when the entity has an
 * event, while the subscription part is built in every case.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.mappers

import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailEntity
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailHead
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailItem
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailModel
import com.brarolia.ui.screens.ticketsOrderDetail.models.TicketOrderDetailSubscribe
import com.brarolia.utils.ResUtils
import com.brarolia.utils.extensions.rubles
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class TicketOrderDetailMapper @Inject constructor(
    private val res: ResRepo
) {

    private val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())

    fun mapToTicketOrderDetailModel(entity: TicketOrderDetailEntity): TicketOrderDetailModel {

        val creationDate = entity.creationDate?.let(dateFormat::format) ?: ""

        val tickets = mutableListOf<TicketOrderDetailItem>()

        // With a null event, no ticket rows are produced, even if entity.tickets has entries.
        entity.event?.run {

            // This copies the nested match's team names onto the event object itself. That same
            // event instance is then passed into every ticket row.
            innerMatch?.let {
                firstTeam = it.firstTeam
                secondTeam = it.secondTeam
            }

            entity.tickets?.forEach {
                val seatName = it.seatName ?: ""
                val barcode = it.barcode ?: ""
                // A missing price gives an empty amount string rather than a zero value.
                val amount = it.price?.rubles() ?: ""

                tickets.add(TicketOrderDetailItem(seatName, barcode, amount, this))
            }
        }

        val ticketsCount = entity.ticketsCount

        val amount = entity.amount.rubles()

        val itemsSubscribe = entity.subscriptionInfo.run {
            val calendarName = this?.calendarName ?: ""
            val seatName = this?.seatName ?: ""
            val originPrice = this?.originPrice.toString()

            val sector = this?.sector ?: ""
            val row = this?.row ?: ""
            val seat = this?.seat ?: ""


            return@run TicketOrderDetailSubscribe(calendarName, seatName, originPrice, sector, row, seat, "barcode")
        }

        val status = entity.status ?: ""
        val clientInitials = entity.clientInitials
        val coloredStatus =  entity.coloredStatus

        // The order title comes from a format resource filled with the entity id. It goes through
        // ResUtils, not the injected res.
        val statusName = ResUtils.getString(R.string.order_number_mask, entity.id)


        // This pairs a label with a value. DISCOUNT shows the discount formatted as rubles, and
        // BONUS shows the plain number. Any other type, including null, gives two empty strings.
        val bonusText = when(entity.cardBonusType){
            "DISCOUNT" -> {
                res.getString(R.string.order_detail_discount) to entity.discount.rubles()
            }
            "BONUS" -> {
                res.getString(R.string.order_detail_bonus) to "${entity.discount}"
            }
            else -> "" to ""
        }

        val head = TicketOrderDetailHead(statusName, coloredStatus,
                                         creationDate, clientInitials, ticketsCount,
                                         amount, bonusText)

        // toList() gives the model its own read-only list, separate from the mutable builder list.
        return TicketOrderDetailModel(status, head, tickets.toList(), itemsSubscribe)
    }
}
