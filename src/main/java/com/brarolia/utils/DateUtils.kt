/*
 * Turns epoch milliseconds or tweet timestamps into relative text. getTwitterDate parses the
 * string with TWITTER_FORMAT and passes the millis to getRelativeDate. getRelativeDate compares
 * them with the current time at minute resolution.
 */
package com.brarolia.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import android.text.format.DateUtils as AndroidDateUtils

/**
 * Relative dates in the device's language, from the framework's strings: "5 minutes ago",
 * "in 2 hours", "yesterday", and the date itself from a week on.
 */
object DateUtils {

    private const val TWITTER_FORMAT = "EEE MMM dd HH:mm:ss Z yyyy"

    /** Empty for no date. */
    fun getRelativeDate(date: Long?): String = if (date == null) "" else
        AndroidDateUtils.getRelativeTimeSpanString(date, System.currentTimeMillis(),
                AndroidDateUtils.MINUTE_IN_MILLIS).toString()

    /** A tweet's created_at ("Wed Aug 27 13:08:45 +0000 2008") as a relative date; unparsable text is kept. */
    fun getTwitterDate(date: String?): String {
        // Null and empty input both give an empty string without trying to parse.
        if (date.isNullOrEmpty()) return ""
        return try {
            // Locale.ENGLISH lets English day and month names parse whatever the device language
            // is.
            getRelativeDate(SimpleDateFormat(TWITTER_FORMAT, Locale.ENGLISH).parse(date)!!.time)
        } catch (e: ParseException) {
            date
        }
    }
}
