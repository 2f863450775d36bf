package com.brarolia;

import android.content.Intent;
import android.os.Looper;

import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app under Robolectric: waits on its io threads and follows the activities it starts. */
public final class AppDriver {
    private AppDriver() {
    }

    /** The next activity the app starts, waiting up to 10 s (idling the main looper) for it. */
    public static Intent next() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started; last dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** Runs the splash with this intent until it opens the main screen, then the main screen; returns it. */
    public static ActivityController<MainActivity> throughSplash(Intent splash) throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent main = next();
        controller.pause().stop().destroy(); // the splash finished itself: the device ends it before the next screen
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }
}
