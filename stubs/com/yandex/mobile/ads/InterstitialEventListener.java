// Stand-in for Yandex mobile ads (not served).
package com.yandex.mobile.ads;

public interface InterstitialEventListener {
    void onInterstitialLoaded();

    void onInterstitialFailedToLoad(AdRequestError error);

    void onInterstitialDismissed();

    class SimpleInterstitialEventListener implements InterstitialEventListener {
        @Override
        public void onInterstitialLoaded() {
        }

        @Override
        public void onInterstitialFailedToLoad(AdRequestError error) {
        }

        @Override
        public void onInterstitialDismissed() {
        }
    }
}
