/*
 * Spannable text whose equality and hash code come only from the wrapped input, never from any
 * spans.
 */
package com.brarolia.ui.screens.orders.models

import android.text.SpannableString

class StatusString(val input: CharSequence): SpannableString(input) {

    override fun equals(other: Any?): Boolean =
        other != null && other.equals(input)

    override fun hashCode(): Int {
        return 17 * 31 + input.hashCode()
    }
}
