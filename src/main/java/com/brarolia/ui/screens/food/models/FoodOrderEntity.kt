/*
 * Gson-mapped food order with seat location, sum, status and dishes, plus two derived display
 * values: a localized status label colored through ResUtils, and a formatted creation time.
 */
package com.brarolia.ui.screens.food.models

import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.brarolia.R
import com.brarolia.ui.screens.orders.models.StatusString
import com.brarolia.utils.ResUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class FoodOrderEntity(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("userId")
    val userId: Long?,
    @SerializedName("sectorId")
    val sectorId: Long?,
    @SerializedName("bankOrderId")
    val bankOrderId: String?,
    @SerializedName("sectorTitle")
    val sectorTitle: String?,
    @SerializedName("row")
    val row: Int?,
    @SerializedName("seat")
    val seat: Int?,
    @SerializedName("createDate")
    val createDate: Long?,
    @SerializedName("sum")
    val sum: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("dishes")
    val dishes: List<DishEntity>?
) {
    /**
     * Recomputed on every read, so the resource lookups and span creation repeat each time.
     */
    val coloredStatus: CharSequence get() {
        // Any status other than the three known codes, null included, shows as cancelled.
        val (statusText, color) = when (status) {
            "CREATED" -> Pair(ResUtils.getString(R.string.order_not_payed), ResUtils.getColor(R.color.order_status_not_paid))
            "PAID" -> Pair(ResUtils.getString(R.string.order_status_paid), ResUtils.getColor(R.color.order_status_paid))
            "FINISHED" -> Pair(ResUtils.getString(R.string.order_status_finished), ResUtils.getColor(R.color.order_status_finished))
            else -> Pair(ResUtils.getString(R.string.order_status_cancelled), ResUtils.getColor(R.color.order_status_cancelled))
        }

        return StatusString(statusText).apply {
            // The span runs from 0 to the label's length, so the entire text takes the status
            // color.
            setSpan(ForegroundColorSpan(color), 0, length, 0)
        }
    }

    /**
     * Null or zero gives an empty string; otherwise the value is read as epoch milliseconds in the
     * device locale, e.g. "05 March 14:30".
     */
    val createTime get() = if (createDate == null || createDate == 0L) "" else
        SimpleDateFormat("dd MMMM HH:mm", Locale.getDefault()).format(Date(createDate))
}
