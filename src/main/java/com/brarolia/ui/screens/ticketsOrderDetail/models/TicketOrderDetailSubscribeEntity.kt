/*
 * Gson reads the subscription's calendar name, seat name and original price as nullable strings,
 * and computed getters split the seat name into sector, row and seat, each worked out again on
 * every access.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.models

import com.google.gson.annotations.SerializedName

data class TicketOrderDetailSubscribeEntity(
        @SerializedName("calendarName") val calendarName: String?,
        @SerializedName("seatName") val seatName: String?,
        @SerializedName("originPrice") val originPrice: String?
) {

    // sector, row and seat are cut out of seatName between the SECTOR, ROW and SEAT labels
    val sector: String
        get() {
            val builder = StringBuilder()
            builder.append("")
            // A null or empty seatName yields an empty string; if a label is absent,
            // substringAfter or substringBefore returns the whole text it was given.
            if (!seatName.isNullOrEmpty()) {
                // Example: "Сектор A Ряд 5 Место 12" gives sector "A", row "5" and seat " 12" with
                // a leading space, because SEAT carries no trailing space.
                builder.append(seatName.substringAfter(SECTOR).substringBefore(ROW))
            }
            return builder.toString()
        }

    val row: String
        get() {
            val builder = StringBuilder()
            builder.append("")
            if (!seatName.isNullOrEmpty()) {
                builder.append(seatName.substringAfter(ROW).substringBefore(SEAT))
            }
            return builder.toString()
        }

    val seat: String
        get() {
            val builder = StringBuilder()
            builder.append("")
            if (!seatName.isNullOrEmpty()) {
                builder.append(seatName.substringAfter(SEAT))
            }
            return builder.toString()
        }

    companion object {
        const val SEAT = " Место"
        const val ROW = " Ряд "
        const val SECTOR = "Сектор "
    }
}
