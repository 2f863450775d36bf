/*
 * Scans a TextView's text with a regular expression and attaches a URLSpan to each accepted match
 * that no existing link overlaps, then puts the text back only when something changed.
 */
package com.brarolia.utils.parsers;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Linkify's addLinks(TextView, Pattern, …), except that the link of a match is the match itself
 * (scheme is put in front only of a match without "://"), and text that is already a link (an HTML
 * anchor, or an earlier call) is left alone, so repeated calls add no second span.
 */
public class CustomLinkify {

    /** Returns whether a link was added. */
    public static boolean addLinks(TextView text, Pattern pattern, String scheme,
                                   Linkify.MatchFilter matchFilter, Linkify.TransformFilter transformFilter) {
        Spannable spannable = SpannableString.valueOf(text.getText());
        boolean added = false;
        Matcher m = pattern.matcher(spannable);
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            // A rejecting match filter skips the match but the scan goes on after it.
            if (matchFilter != null && !matchFilter.acceptMatch(spannable, start, end)) continue;
            // getSpans returns spans that overlap the range, so even a partly linked match is
            // skipped.
            if (spannable.getSpans(start, end, URLSpan.class).length > 0) continue;
            // The transform filter sees the match first; the scheme check below applies to what it
            // returns.
            String url = transformFilter == null ? m.group() : transformFilter.transformUrl(m, m.group());
            if (!url.contains("://") && scheme != null) url = scheme + url;
            spannable.setSpan(new URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            added = true;
        }
        // Unchanged text is never set again, so a call that adds nothing costs no relayout.
        if (added) text.setText(spannable);
        return added;
    }
}
