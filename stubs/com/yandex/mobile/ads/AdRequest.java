// Stand-in for Yandex mobile ads (not served).
package com.yandex.mobile.ads;

import java.util.Map;

public class AdRequest {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The parameters are ignored here, so the built request carries none.
         */
        public Builder withParameters(Map<String, String> parameters) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
