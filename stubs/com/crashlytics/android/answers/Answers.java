// Stand-in for Fabric Answers (not served): sends no event.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    /**
     * Both log methods drop the event, whereas Answers sends it.
     */
    public void logCustom(CustomEvent event) {
    }

    public void logSignUp(SignUpEvent event) {
    }
}
