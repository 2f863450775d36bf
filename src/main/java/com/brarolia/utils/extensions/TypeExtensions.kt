/*
 * Small conversions for parsing, screen units, prices, dates, plural word forms and colors. The
 * parsing helpers return a fallback value instead of throwing.
 */
package com.brarolia.utils.extensions

import android.content.res.Resources
import android.graphics.Color
import com.brarolia.R
import com.brarolia.utils.ResUtils
import java.text.DateFormat
import java.util.Locale

/**
 * Any failure gives 0: a null receiver becomes "null", and untrimmed text such as " 5" also fails.
 */
fun CharSequence?.toInt() = try {
    Integer.parseInt(toString())
} catch (e: Exception) {
    0
}

/**
 * Uses the system density and truncates, e.g. 10 px at density 2.625 gives 3.
 */
fun Int.toDp(): Int =
        ((this) / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int =
        ((this) * Resources.getSystem().displayMetrics.density).toInt()

fun Float.toDp(): Int =
        ((this) / Resources.getSystem().displayMetrics.density).toInt()

fun Float.toPx(): Int =
        ((this) * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Null and zero give an empty string; any other value gives the number, a space and the currency
 * sign.
 */
fun Int?.rubles(): String = if (this == null || this == 0) "" else "$this \u20BD"
fun Long?.rubles(): String = if (this == null || this == 0L) "" else "$this \u20BD"

fun Long?.fullDate(): String =
        if (this == null) "" else DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(this)

// Picks the plural form of the word from the number's last digits
fun Int.denaries(): String {
    val forms = ResUtils.getStringArray(R.array.denaries)
    val lastTwo = this % 100
    // forms needs at least three entries, e.g. 21 uses forms[0], 104 uses forms[1], and 112 and
    // negative numbers use forms[2].
    val form = if (lastTwo in 11..19) forms[2] else when (lastTwo % 10) {
        1 -> forms[0]
        2, 3, 4 -> forms[1]
        else -> forms[2]
    }
    return "$this $form"
}

fun String?.toColor() =
        try {
            // An unparsable or null string logs the error and gives black.
            Color.parseColor(this)
        } catch (e: Exception) {
            e.printStackTrace()
            Color.BLACK
        }
