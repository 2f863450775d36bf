/*
 * Launches SplashActivity under Robolectric against the Backend rule and follows where the first
 * run leads. The backend's config decides whether an update is demanded. A stopped server must
 * produce a retry dialog whose button continues once the server is back. A successful start stores
 * the config, registers the device with its push id and opens MainActivity. The language question
 * shows only while the need-select-language flag is set; choosing a language recreates the splash
 * in that locale and clears the flag, so a second launch skips it.
 */
package com.brarolia.ui.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.root.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The launch and the first run from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Resolved from the app scope on each call.
     */
    private PreferenceRepository prefs() {
        return BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
    }

    @Test
    public void lowerVersionAsksForUpdate() throws Exception {
        // The config's minimum version is set higher than the app's own, so the splash must demand
        // an update.
        Backend.call("POST", "/stub/configs/android", "{\"version\":{\"min\":\"99.0\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        prefs().setNeedSelectLanguage(false);
        AppStart.await(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        // The update check is made when Next is pressed, after the fragment has appeared.
        splash.findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(AppStart.dialogTexts().contains(splash.getString(R.string.old_version)));
        // No activity may start while the update dialog is showing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void configIsStoredAndTheDeviceRegistered() throws Exception {
        // the push service registered this device before (OneSignal keeps its id here)
        RuntimeEnvironment.getApplication().getSharedPreferences("OneSignal", 0).edit()
                .putString("GT_PLAYER_ID", "player-1").commit();
        // The push id was written into the push service's shared preferences before launch, so
        // registration can send it.
        prefs().setNeedSelectLanguage(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), AppDriver.next().getComponent().getClassName());
        // The stored config names this backend's URL with a trailing slash, so it was read from
        // this server.
        assertEquals(Backend.URL + "/", prefs().getConfig().getDomainName());
        // Registration finishes after MainActivity has started, so the test waits for the backend
        // to log the device.
        AppStart.await(() -> backend.lines.stream().anyMatch(l -> l.startsWith("DEVICE robolectric-device")));
        assertTrue(Backend.call("GET", "/stub/devices", null).contains("\"oneSignalId\": \"player-1\""));
    }

    @Test
    public void serverDownAsksToRetry() throws Exception {
        // The server is stopped before the splash starts, so its first request fails and the
        // no-connection dialog appears.
        backend.after();
        prefs().setNeedSelectLanguage(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(AppStart.dialogTexts().contains(splash.getString(R.string.no_internet_connection)));
        // The server is started again before the dialog's positive button is pressed, so the retry
        // succeeds and MainActivity opens.
        backend.before();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    @Test
    public void firstRunAsksTheLanguageOnce() throws Exception {
        // The need-select-language flag is left as it is, so this launch counts as a first run and
        // asks for the language.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AppStart.await(() -> !splash.get().getSupportFragmentManager().getFragments().isEmpty());
        // The Russian choice is the view tagged "ru" inside the language list.
        splash.get().findViewById(R.id.vLanguages).findViewWithTag("ru").performClick();
        // The recreated splash has no Next button for a moment, so the test waits until it has
        // one.
        AppStart.await(() -> splash.get().findViewById(R.id.btnNext) != null); // recreated in the new language
        assertEquals("ru", prefs().getLocale().getLanguage());
        // The Next button's text must now be in Russian.
        AppDriver.find(splash.get().getWindow().getDecorView(), "Далее");
        splash.get().findViewById(R.id.btnNext).performClick();
        assertEquals(MainActivity.class.getName(), AppDriver.next().getComponent().getClassName());
        // Pressing Next clears the flag, so the language is asked only once.
        assertFalse(prefs().getNeedSelectLanguage());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), AppDriver.next().getComponent().getClassName());
        // The second launch goes straight to MainActivity and never adds the language fragment.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("LanguageGreetingFragment"));
    }
}
