package com.brarolia;

import android.provider.Settings;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import toothpick.Toothpick;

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
        Toothpick.reset();
        try { // each test makes a new app, but EventBus's default instance is static and may be set once
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
        SplashActivity.Companion.setNeedGoogleServices(false);
    }
}
