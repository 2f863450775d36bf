package com.brarolia.ui.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A1 (launch) and A2 (first run) from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public Backend backend = new Backend();

    private PreferenceRepository prefs() {
        return BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
    }

    @Test
    public void lowerVersionAsksForUpdate() throws Exception {
        Backend.call("POST", "/stub/configs/android", "{\"version\":{\"min\":\"99.0\"}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        prefs().setNeedSelectLanguage(false);
        AppStart.await(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        splash.findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogTexts().contains(splash.getString(R.string.old_version)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) AppStart.texts(dialog.getWindow().getDecorView(), texts);
        return texts;
    }
}
