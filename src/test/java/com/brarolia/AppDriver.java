/*
 * Helpers that let tests move through the app as a user would: start the splash and follow it to
 * the main screen, sign in ahead of time, open drawer sections, find and click text, and wait for
 * list rows. They step Robolectric's main looper themselves, sometimes with real sleeps between
 * steps, so work on other threads can finish; most waits give up after about ten seconds with an
 * AssertionError naming what was on screen.
 */
package com.brarolia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarolia.data.models.AuthData;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.navigation.materialdrawer.DrawerItemPost;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.splash.SplashActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app under Robolectric: waits on its io threads and follows the activities it starts. */
public final class AppDriver {
    /**
     * Static helpers only; no instances.
     */
    private AppDriver() {
    }

    /** The next activity the app starts, waiting up to 10 s (idling the main looper) for it. */
    public static Intent next() throws InterruptedException {
        // 200 tries with 50 ms sleeps give about 10 s; idling first lets a start posted to the
        // main thread happen before the check.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it from Robolectric's list, so each started activity is
            // returned once.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) return intent;
            Thread.sleep(50);
        }
        // The message carries the latest dialog, or null when none was shown.
        throw new AssertionError("no activity started; last dialog: " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** Runs the app from its launcher until it opens the main screen, then the main screen; returns it. */
    public static ActivityController<MainActivity> throughSplash() throws InterruptedException {
        return throughSplash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Runs the splash with this intent until it opens the main screen, then the main screen; returns it. */
    public static ActivityController<MainActivity> throughSplash(Intent splash) throws InterruptedException {
        // setup runs the splash through creation up to resumed, as a launch would.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent main = next();
        controller.pause().stop().destroy(); // the splash finished itself: the device ends it before the next screen
        // Fails when the splash led anywhere but the main screen; an intent without a component
        // fails here too.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Built from the splash's own intent, so whatever extras it carries reach the main screen.
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    /** A user who logged in before, stored as the password login stores him: the stand-in's 79990000001. */
    public static void signIn() throws Exception {
        // Writes all three settings into the app's preference repository: no language choice
        // pending, a token, and the phone and password.
        PreferenceRepository prefs = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
        prefs.setNeedSelectLanguage(false);
        // The token is the "token" field of the JSON answer to the password login call.
        prefs.setToken(new JSONObject(Backend.call("POST", "/api/user/authPassword",
                "{\"phone\":\"79990000001\",\"password\":\"secret\"}")).getString("token"));
        prefs.setAuthData(new AuthData("79990000001", "secret"));
    }

    /** Starts, as the device would, the activity of an intent that this screen sent (which pauses); returns it set up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Activity from, Intent intent) throws ClassNotFoundException {
        // Pausing first mirrors a device, where the sending screen pauses before the new one
        // starts.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        // The unchecked cast trusts the caller: a T that does not match the started class fails
        // only where it is used.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    /** Opens a section from its drawer item (the whole drawer is laid out under @Config(qualifiers = "h1200dp")). */
    public static <T extends Fragment> T openSection(MainActivity main, String id, Class<T> screen) throws InterruptedException {
        drawer(main, id);
        // The drawer tap may replace the fragment asynchronously, so this waits up to 10 s for the
        // new screen.
        AppStart.await(() -> screen.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.main_frame)));
        return screen.cast(main.getSupportFragmentManager().findFragmentById(R.id.main_frame));
    }

    /** Taps the drawer's item of this id (SETTINGS, HELP, ABOUT or a section), the drawer opened first; fails if none shows. */
    public static void drawer(MainActivity main, String id) {
        RecyclerView drawer = openDrawer(main);
        // Position 0 is the header and is skipped; only laid-out items have holders, so an item
        // below the visible drawer is never found.
        for (int i = 1; i < drawer.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder item = drawer.findViewHolderForAdapterPosition(i);
            // The item must be a post item with this id and also be shown on screen.
            if (item instanceof DrawerItemPost && id.equals(((DrawerItemPost) item).getNavItem().getId()) && item.itemView.isShown()) {
                item.itemView.performClick();
                DrawerLayout layout = main.findViewById(R.id.drawer_layout);
                slide(layout, () -> !layout.isDrawerVisible(Gravity.START), 20); // it closes, or stays open
                return;
            }
        }
        throw new AssertionError("no drawer item " + id + " shown");
    }

    /** Opens the drawer as the user does, with the toolbar's menu button, unless it is open; returns its list (the header first). */
    public static RecyclerView openDrawer(MainActivity main) {
        DrawerLayout layout = main.findViewById(R.id.drawer_layout);
        // Clicks the menu button only when the drawer is closed; an open drawer still gets its
        // slide finished.
        if (!layout.isDrawerOpen(Gravity.START)) {
            View menu = main.findViewById(R.id.toolbar).findViewById(R.id.toolbar_navigation_container);
            // A hidden menu button means the user could not open the drawer either, so the test
            // fails with the texts on screen.
            if (!menu.isShown()) throw new AssertionError("no menu button shown; " + AppStart.shown());
            menu.performClick();
        }
        // Up to 40 frames, about 2 s, for the drawer to settle open.
        slide(layout, () -> layout.isDrawerOpen(Gravity.START), 40);
        if (!layout.isDrawerOpen(Gravity.START)) throw new AssertionError("the drawer did not open");
        // The drawer's list lives inside drawer_view.
        return main.findViewById(R.id.drawer_view).findViewById(R.id.vRecycler);
    }

    /** Runs frames of 50 ms until the drawer's slide is done, at most this many; each frame's draw pass moves it on (Robolectric draws none). */
    private static void slide(DrawerLayout layout, BooleanSupplier done, int frames) {
        // Each frame moves the looper clock on 50 ms and computeScroll steps the drawer's slide;
        // the loop stops as soon as the condition holds.
        for (int frame = 0; frame < frames && !done.getAsBoolean(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout.computeScroll();
        }
    }

    /** The shown view whose text is this, waiting up to 10 s for it; fails with the texts shown if none comes. */
    public static TextView find(View root, String text) throws InterruptedException {
        // A one-element array lets the lambda hand back the view it found.
        TextView[] found = new TextView[1];
        // The failure message is built only when the wait fails.
        AppStart.await(() -> (found[0] = search(root, text)) != null, () -> "no view shows " + text + " among " + AppStart.texts(root));
        return found[0];
    }

    /** The shown view whose text is this (rendered HTML may end in line breaks), or null. */
    public static TextView search(View view, String text) {
        // A hidden view hides its whole subtree, so nothing below it is searched.
        if (!view.isShown()) return null;
        // Only the view's text is trimmed; surrounding spaces in the searched text prevent any
        // match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        if (!(view instanceof ViewGroup)) return null;
        // Depth-first in child order; the first match wins.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = search(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the view with this text as the user does: the view itself or the nearest clickable one around it. */
    public static void click(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Lets work posted by the click run before the caller looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An app of the device that takes intents like this one (Robolectric's device has none). */
    public static void installHandler(Intent intent) {
        // A made-up handler entry, registered so that the package manager resolves this intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "com.example.handler.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** The first holder of this type in the list, scrolled to as the user scrolls; waits up to 10 s for it. */
    public static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, Class<T> type) throws InterruptedException {
        // Up to 100 rounds with 100 ms sleeps, about 10 s plus the frame time, so items that
        // arrive later are still found.
        for (int wait = 0; wait < 100; wait++) {
            // The count is read anew on each step, so items added during the scan are visited; a
            // list without an adapter skips the round.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the next frame lays it out
                // Null for an item not yet laid out, which isInstance rejects.
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (type.isInstance(holder)) return type.cast(holder);
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " in the list of " + list.getAdapter().getItemCount()
                + "; shown " + AppStart.texts(list.getRootView()));
    }
}
