/*
 * Drives the settings screen as a signed-in user reaches it: splash, drawer, Settings, then the
 * activity started from the drawer's intent. One test opens the notifications list, checks its
 * boxes against the backend's stored tags, toggles two and polls the backend until the tags
 * change. The other picks Russian and expects the activity to be recreated with the new locale in
 * both the preferences and the resources. Both tests share openSettings and run against the
 * Backend rule.
 */
package com.brarolia.ui.screens.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The settings list from the drawer, the language change, the push topics of this device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class SettingsJobsTest {
    @Rule public Backend backend = new Backend();

    /** The settings screen as the drawer's Settings opens it, from the app's start. */
    static ActivityController<SettingsActivity> openSettings() throws Exception {
        // The drawer only fires an intent; the settings activity is then started from it. The
        // method returns once the "Language" row can be found, so callers get a filled list.
        AppDriver.signIn();
        MainActivity main = AppDriver.throughSplash().get();
        AppDriver.drawer(main, "SETTINGS");
        ActivityController<SettingsActivity> settings = AppDriver.start(main, AppDriver.next());
        View root = settings.get().getWindow().getDecorView();
        AppDriver.find(root, "Language");
        return settings;
    }

    @Test
    public void settingsListOpensThePushTopicsWhichTheBackendKeeps() throws Exception {
        View root = openSettings().get().getWindow().getDecorView();
        List<String> texts = AppStart.texts(root);
        // The failure message is the list of shown texts, so a failing run shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Notifications", "Language")));

        AppDriver.click(root, "Notifications");
        AppDriver.find(root, "Store offers");
        // A row's checkbox is found through the parent of its title. The starting states come from
        // the backend: store offers off, news on.
        assertFalse(((CheckBox) ((View) AppDriver.find(root, "Store offers").getParent()).findViewById(R.id.vCheck)).isChecked());
        assertTrue(((CheckBox) ((View) AppDriver.find(root, "News").getParent()).findViewById(R.id.vCheck)).isChecked());
        AppDriver.click(root, "Store offers");
        AppDriver.click(root, "News");
        // optBoolean gives false for a missing store tag and true for a missing news tag, so the
        // wait ends only after both tags have been written with the new values.
        AppStart.await(() -> tags().optBoolean("store") && !tags().optBoolean("news", true)); // rows bound as checked send their tag too
        assertTrue(tags().getBoolean("store"));
        assertFalse(tags().getBoolean("news"));
        // The untouched topic keeps its stored value.
        assertTrue(tags().getBoolean("matches"));
    }

    /**
     * Reads the tags the backend keeps for the device "robolectric-device". Checked exceptions are
     * wrapped in IllegalStateException so the method can be called inside await's lambda.
     */
    private static JSONObject tags() {
        try {
            return new JSONObject(Backend.call("GET", "/stub/devices", null)).getJSONObject("robolectric-device").getJSONObject("tags");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void languageChangeRecreatesTheScreensInIt() throws Exception {
        ActivityController<SettingsActivity> settings = openSettings();
        SettingsActivity before = settings.get();
        AppDriver.click(before.getWindow().getDecorView(), "Language");
        AppDriver.find(before.getWindow().getDecorView(), "Russian");
        AppDriver.click(before.getWindow().getDecorView(), "Russian");
        // Recreation replaces the activity behind the controller, so the test waits until get()
        // returns a new instance.
        AppStart.await(() -> settings.get() != before);

        assertNotSame(before, settings.get());
        // The choice must reach both the stored preference and the new activity's configuration.
        assertEquals("ru", BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getLocale().getLanguage());
        assertEquals("ru", settings.get().getResources().getConfiguration().locale.getLanguage());
        View root = settings.get().getWindow().getDecorView();
        AppDriver.find(root, "Язык"); // the screen's own title, in the new language
        // The radio button of the Russian row, found through the title's parent row, must be the
        // checked one.
        assertTrue(((RadioButton) ((View) AppDriver.find(root, "Русский").getParent()).findViewById(R.id.vRadio)).isChecked());
    }
}
