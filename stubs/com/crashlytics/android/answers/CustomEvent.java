// Stand-in for Fabric Answers (not served).
package com.crashlytics.android.answers;

public class CustomEvent {
    public CustomEvent(String name) {
    }

    /**
     * Ignores both arguments; Answers stores the attribute on the event.
     */
    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
