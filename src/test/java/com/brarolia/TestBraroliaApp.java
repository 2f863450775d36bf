package com.brarolia;

import android.provider.Settings;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import toothpick.Toothpick;

/**
 * Robolectric runs this in place of BraroliaApp (its "Test" + name rule). Robolectric's device has no
 * ANDROID_ID, which every real device has and the app binds as its device id, so it gets one first. A
 * process starts the app once, but Robolectric starts it for every test in one JVM: the default EventBus and the
 * Toothpick scopes that the last start made are dropped.
 */
public class TestBraroliaApp extends BraroliaApp {
    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Toothpick.reset();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        super.onCreate();
    }
}
