// Stand-in for Google Analytics (not served).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        /**
         * Gives an empty map here; the library's builder fills in the screen-view hit type.
         */
        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}
