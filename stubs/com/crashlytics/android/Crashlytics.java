// Stand-in for Crashlytics (not served): sends no crash report.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    /**
     * Drops the message, whereas Crashlytics logs it with its crash reports.
     */
    public static void log(String message) {
    }
}
