/*
 * Holds an order detail as Gson deserializes it from the JSON keys named in each @SerializedName,
 * with every field nullable so that absent keys stay null. Three computed getters turn raw fields
 * into display values: a status label colored through ResUtils resource lookups, a surname
 * followed by name initials, and a ticket count. Each getter recomputes on every read, so its
 * lookups repeat each time it is accessed.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.models

import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.brarolia.R
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.utils.ResUtils
import com.brarolia.utils.SpanBuilder

data class TicketOrderDetailEntity(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("discount")
    val discount: Long?,
    @SerializedName("cardBonusType")
    val cardBonusType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("patronymic")
    val patronymic: String?,
    @SerializedName("creationDate")
    val creationDate: Long?,
    @SerializedName("lockDate")
    val lockDate: Long?,
    @SerializedName("subscriptionInfo")
    val subscriptionInfo: TicketOrderDetailSubscribeEntity?,
    @SerializedName("tickets")
    val tickets: List<TicketOrderDetailSeatEntity>?,
    @SerializedName("event")
    val event: MatchModel?,
) {

    val coloredStatus: CharSequence get() {
        // Each known status maps to a label and color pair. A null or unrecognised status falls
        // through to the unknown label with the cancelled color, and CREATED shares the not-paid
        // color with PARTIAL_PAID.
        val colorSpanData: Pair<String, Int> = when(status) {
            "CREATED"       -> ResUtils.getString(R.string.order_not_payed)             to ResUtils.getColor(R.color.order_status_not_paid)
            "PAID"          -> ResUtils.getString(R.string.order_status_paid)            to ResUtils.getColor(R.color.order_status_paid)
            "PARTIAL_PAID"  -> ResUtils.getString(R.string.order_partial_payed)         to ResUtils.getColor(R.color.order_status_not_paid)
            "FINISHED"      -> ResUtils.getString(R.string.order_status_finished)        to ResUtils.getColor(R.color.order_status_finished)
            "CANCELLED"     -> ResUtils.getString(R.string.order_status_cancelled)       to ResUtils.getColor(R.color.order_status_cancelled)
            else            -> ResUtils.getString(R.string.order_status_unknown)         to ResUtils.getColor(R.color.order_status_cancelled)
        }

        val builder = SpanBuilder()
        // The single foreground span covers the whole label text.
        builder.append(colorSpanData.first, ForegroundColorSpan(colorSpanData.second))
        return builder.build()
    }

    /**
     * For lastName Smith, firstName John and a null patronymic this yields "Smith J."; each
     * initial and its leading space are added only when the source name is non-empty.
     */
    val clientInitials: String get() {
        return StringBuilder().apply {
            append(lastName)
            if (!firstName.isNullOrEmpty()) {
                append(" ")
                append(firstName.substring(0, 1))
                append(".")
            }
            if (!patronymic.isNullOrEmpty()) {
                append(" ")
                append(patronymic.substring(0, 1))
                append(".")
            }
        }.toString()
    }

    val ticketsCount: Int get() {
        // A null list counts as zero tickets.
        return tickets?.size?:0
    }
}
