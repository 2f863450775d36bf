package com.brarolia;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.brarolia.data.models.AuthData;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.navigation.materialdrawer.DrawerItemPost;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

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

    /** Opens a section of the main screen from its drawer item, as the user does (the whole drawer on screen: h1200dp). */
    public static <T extends Fragment> T openSection(MainActivity main, String id, Class<T> section) throws InterruptedException {
        RecyclerView drawer = main.findViewById(R.id.drawer_view).findViewById(R.id.vRecycler);
        for (int i = 1; i < drawer.getAdapter().getItemCount(); i++) {
            DrawerItemPost item = (DrawerItemPost) drawer.findViewHolderForAdapterPosition(i);
            if (id.equals(item.getNavItem().getId())) item.itemView.performClick();
        }
        AppStart.await(() -> section.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.main_frame)));
        return section.cast(main.getSupportFragmentManager().findFragmentById(R.id.main_frame));
    }

    /** The first holder of this type in the list, scrolled to as the user scrolls; waits up to 10 s for it. */
    public static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, Class<T> type) throws InterruptedException {
        for (int wait = 0; wait < 100; wait++) {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); // the next frame lays it out
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (type.isInstance(holder)) return type.cast(holder);
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = new ArrayList<>();
        AppStart.texts(list.getRootView(), texts);
        throw new AssertionError("no " + type.getSimpleName() + " in the list of " + list.getAdapter().getItemCount() + "; shown " + texts);
    }
}
