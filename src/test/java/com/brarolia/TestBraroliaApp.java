package com.brarolia;

import android.provider.Settings;

import com.brarolia.ui.screens.splash.SplashActivity;

/**
 * Robolectric runs this in place of BraroliaApp (its "Test" + name rule). Robolectric's device has no
 * ANDROID_ID, which every real device has and the app binds as its device id, so it gets one first.
 * It has no Google Play services either: ProviderInstaller throws and the app would ask to install
 * them; the device is taken to have them.
 */
public class TestBraroliaApp extends BraroliaApp {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
        SplashActivity.Companion.setNeedGoogleServices(false);
    }
}
