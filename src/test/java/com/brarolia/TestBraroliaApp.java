/*
 * Gives each test's app a reset static state before BraroliaApp's own onCreate runs, and destroys
 * the activities a test leaves behind. The order in onCreate matters. Toothpick and the library
 * statics are reset, then the manifest's content providers are created, ANDROID_ID is written, and
 * activity tracking is registered. Only then does super.onCreate run, so the app's setup sees the
 * new state. afterTest destroys whatever the tracking list still holds.
 */
package com.brarolia;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.android.controller.ContentProviderController;

import io.paperdb.Paper;
import toothpick.Toothpick;

/**
 * Robolectric runs this in place of BraroliaApp (its "Test" + name rule). Robolectric's device has no
 * ANDROID_ID, which every real device has and the app binds as its device id, so it gets one first.
 * Its lack of Google Play services is made up by ShadowProviderInstaller (robolectric.properties).
 * Each test is a fresh install in a new process: Robolectric keeps statics between tests, so the
 * static state of EventBus, Paper, FileProvider and ButterKnife's click gate is reset, and the activities a
 * test leaves are destroyed after it (they would stay subscribed to the app's static subjects).
 */
public class TestBraroliaApp extends BraroliaApp implements TestLifecycleApplication {
    /**
     * Activities created and not yet destroyed. The callbacks registered in onCreate add and
     * remove them, and afterTest empties the list.
     */
    private final List<Activity> live = new ArrayList<>();

    @Override
    public void onCreate() {
        Toothpick.reset();
        try { // each test makes a new app, but EventBus's default instance is static and may be set once
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the field null, the next EventBus.getDefault() builds a new bus instead of
            // reusing the last test's bus and its subscribers.
            bus.set(null, null);
            Field books = Paper.class.getDeclaredField("mBookMap"); // books keep the last test's files
            books.setAccessible(true);
            ((Map<?, ?>) books.get(null)).clear();
            Field paths = FileProvider.class.getDeclaredField("sCache"); // FileProvider's roots keep the last test's dirs
            paths.setAccessible(true);
            ((Map<?, ?>) paths.get(null)).clear();
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled"); // shut by a click
            clicks.setAccessible(true); // whose next frame never came in the last test
            // Setting the flag to true reopens the gate. Otherwise it could stay shut into later
            // tests and swallow their clicks.
            clicks.set(null, true);
            // Android creates the manifest's content providers before the app; Robolectric does not
            for (ProviderInfo p : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // Each provider is built from its class name and created with its ProviderInfo. A
                // missing or unbuildable class surfaces below as an IllegalStateException that
                // stops app creation.
                ContentProviderController.of((ContentProvider) Class.forName(p.name).newInstance()).create(p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // Registered before super.onCreate, so every activity created from here on is tracked.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { live.add(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { live.remove(a); }
        });
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // Iterates over a copy, because each destroy triggers onActivityDestroyed, which removes
        // from live during the loop.
        for (Activity a : new ArrayList<>(live)) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            } catch (RuntimeException ignored) { // an activity that never got far enough to be destroyed
            }
        }
    }
}
