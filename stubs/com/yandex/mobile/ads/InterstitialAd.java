// Stand-in for Yandex mobile ads (not served): never loads an ad.
package com.yandex.mobile.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setBlockId(String blockId) {
    }

    public void setInterstitialEventListener(InterstitialEventListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }

    public void destroy() {
    }
}
