/*
 * Builds styled text in two phases. append adds plain text and, for each call that has spans,
 * records the offset where it starts; build then copies the text into a SpannableStringBuilder and
 * attaches each recorded span over its range. toString gives the text without styling.
 */
package com.brarolia.utils;

import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

public class SpanBuilder {

    // собранный текст
    private StringBuilder stringBuilder;
    // участки текста с эффектами
    private List<SpanSection> spanSections;

    public SpanBuilder() {
        stringBuilder = new StringBuilder();
        spanSections = new ArrayList<>();
    }

    // добавление нового текста с эффектами
    public SpanBuilder append(String text, ParcelableSpan... spans) {
        // Text appended without spans is not recorded, but its length still shifts the start of
        // later sections.
        if (spans != null && spans.length > 0) {
            // The start is taken before appending, so append("Hi ") followed by append("Bob",
            // span) records start 3, and the span covers 3 to 6.
            spanSections.add(new SpanSection(text, stringBuilder.length(), spans));
        }
        stringBuilder.append(text);
        return this;
    }

    // построение текста с эффектами
    public SpannableStringBuilder build() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
        for (SpanSection spanSection : spanSections) {
            spanSection.apply(spannableStringBuilder);
        }
        return spannableStringBuilder;
    }

    @Override
    public String toString() {
        return stringBuilder.toString();
    }

    // текст с эффектами
    private class SpanSection {

        private final ParcelableSpan[] spans;
        private final String text;
        private final int startIndex;

        public SpanSection(String text, int startIndex, ParcelableSpan... spans) {
            this.spans = spans;
            this.text = text;
            this.startIndex = startIndex;
        }

        public void apply(SpannableStringBuilder spannableStringBuilder) {
            if (spannableStringBuilder == null) {
                return;
            }

            for (ParcelableSpan span : spans) {
                // INCLUSIVE_EXCLUSIVE makes the span grow over text later inserted at its start
                // but not over text inserted at its end.
                spannableStringBuilder.setSpan(span, startIndex, startIndex + text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

    }
}
