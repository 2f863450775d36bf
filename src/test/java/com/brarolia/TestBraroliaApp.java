package com.brarolia;

import android.provider.Settings;

/**
 * Robolectric runs this in place of BraroliaApp (its "Test" + name rule). Robolectric's device has no
 * ANDROID_ID, which every real device has and the app binds as its device id, so it gets one first.
 */
public class TestBraroliaApp extends BraroliaApp {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
