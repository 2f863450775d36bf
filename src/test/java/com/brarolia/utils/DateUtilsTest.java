/*
 * Checks DateUtils.INSTANCE's relative-date text against the wall clock in an en-US locale, and
 * that Twitter timestamps are parsed into that same text while text that isn't a date comes back
 * unchanged.
 */
package com.brarolia.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** Relative dates shown on news, videos and tweets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rUS")
public class DateUtilsTest {

    private final DateUtils dates = DateUtils.INSTANCE;

    /**
     * Now minus the amount, so a negative amount is in the future: ago(-2, HOURS) is two hours
     * ahead.
     */
    private static long ago(long amount, TimeUnit unit) {
        return System.currentTimeMillis() - unit.toMillis(amount);
    }

    @Test
    public void relativeDateCountsFromNow() {
        assertEquals("", dates.getRelativeDate(null));
        // The extra second (one minute in the future case) keeps the value off a unit boundary
        // while time passes between ago() and the call: 5 minutes and 1 second ago still reads "5
        // minutes ago".
        assertEquals("5 minutes ago", dates.getRelativeDate(ago(5, TimeUnit.MINUTES) - 1000));
        assertEquals("3 hours ago", dates.getRelativeDate(ago(3, TimeUnit.HOURS) - 1000));
        assertEquals("2 days ago", dates.getRelativeDate(ago(2, TimeUnit.DAYS) - 1000));
        assertEquals("In 2 hours", dates.getRelativeDate(ago(-2, TimeUnit.HOURS) + 60000));
    }

    @Test
    public void twitterDateIsParsedThenMadeRelative() {
        assertEquals("", dates.getTwitterDate(null));
        assertEquals(dates.getRelativeDate(1219842525000L), dates.getTwitterDate("Wed Aug 27 13:08:45 +0000 2008"));
        assertEquals("not a date", dates.getTwitterDate("not a date"));
    }
}
