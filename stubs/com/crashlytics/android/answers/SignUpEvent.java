// Stand-in for Fabric Answers (not served).
package com.crashlytics.android.answers;

public class SignUpEvent {
    /**
     * Both setters ignore their arguments; Answers stores them on the event.
     */
    public SignUpEvent putSuccess(boolean success) {
        return this;
    }

    public SignUpEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
