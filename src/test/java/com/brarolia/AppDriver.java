package com.brarolia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarolia.data.models.AuthData;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.splash.SplashActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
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

    /** A user who logged in before, stored as the password login stores him: the stand-in's 79990000001. */
    public static void signIn() throws Exception {
        PreferenceRepository prefs = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
        prefs.setNeedSelectLanguage(false);
        prefs.setToken(new JSONObject(Backend.call("POST", "/api/user/authPassword",
                "{\"phone\":\"79990000001\",\"password\":\"secret\"}")).getString("token"));
        prefs.setAuthData(new AuthData("79990000001", "secret"));
    }

    /** Starts, as the device would, the activity of an intent that this screen sent (which pauses); returns it set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Activity from, Intent intent) throws ClassNotFoundException {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** Taps, as a user, the shown text (the nearest view around it that takes clicks). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("not shown: " + text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView with this text, or null. */
    public static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** An app of the device that takes intents like this one (Robolectric's device has none). */
    public static void installHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "com.example.handler.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }
}
