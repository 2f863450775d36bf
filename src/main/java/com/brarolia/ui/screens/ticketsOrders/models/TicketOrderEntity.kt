/*
 * Models one ticket order as Gson reads it from JSON, where every field may be absent and so is
 * nullable. Two computed properties build display values from the raw fields. coloredStatus maps
 * the status code to a label and a colour from resources. createTime turns the creation timestamp
 * into readable text.
 */
package com.brarolia.ui.screens.ticketsOrders.models

import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.brarolia.R
import com.brarolia.ui.screens.orders.models.StatusString
import com.brarolia.utils.ResUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class TicketOrderEntity(
    @SerializedName("id") val orderNumber: Long?,
    @SerializedName("title") val eventTitle: String?,
    @SerializedName("amount") val amount: Long?,
    @SerializedName("status") val status: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("patronymic") val patronymic: String?,
    @SerializedName("creationDate") val creationDate: Long?,
    @SerializedName("lockDate") val lockDate: Long?,
    @SerializedName("eventDate") val eventDate: Long?,
    @SerializedName("chequeDate") val chequeDate: Long?,
    @SerializedName("tickets") val tickets: List<TicketEntity>?
) {
    val coloredStatus: CharSequence get() {
        // Matching is exact and case-sensitive. A null status or any unlisted code falls to the
        // unknown label with the cancelled colour. CANCELLED shows the same text as FINISHED, so
        // only the colour tells them apart.
        val statusPair = when (status) {
            "PARTIAL_PAID" -> Pair(
                ResUtils.getString(R.string.order_partial_payed),
                ResUtils.getColor(R.color.order_status_not_paid)
            )
            "CANCELLED" -> Pair(
                ResUtils.getString(R.string.order_status_finished),
                ResUtils.getColor(R.color.order_status_cancelled)
            )
            "PAID" -> Pair(
                ResUtils.getString(R.string.order_status_paid),
                ResUtils.getColor(R.color.order_status_paid)
            )
            "FINISHED" -> Pair(
                ResUtils.getString(R.string.order_status_finished),
                ResUtils.getColor(R.color.order_status_finished)
            )
            "CREATED" -> Pair(
                ResUtils.getString(R.string.order_not_payed),
                ResUtils.getColor(R.color.order_status_not_paid)
            )
            else -> Pair(
                ResUtils.getString(R.string.order_status_unknown),
                ResUtils.getColor(R.color.order_status_cancelled)
            )
        }

        // The span runs from 0 to the full length, so the whole label is coloured. It is rebuilt
        // on every read, since this is a getter with no cache.
        return StatusString(statusPair.first).apply {
            setSpan(ForegroundColorSpan(statusPair.second), 0, length, 0)
        }
    }

    val createTime: String
        get() {
            // Zero is treated like null and gives an empty string. Otherwise the value is read as
            // epoch milliseconds. It is shown as day, full month name and 24-hour time in the
            // device locale and zone, with no year.
            if (creationDate != null && creationDate != 0L)
                return SimpleDateFormat(
                    "dd MMMM HH:mm",
                    Locale.getDefault()
                ).format(Date(creationDate))
            return ""
        }
}
