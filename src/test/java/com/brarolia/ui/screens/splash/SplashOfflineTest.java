package com.brarolia.ui.screens.splash;

import static org.junit.Assert.assertTrue;

import com.brarolia.AppStart;
import com.brarolia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job A1 with the server down: the retry dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {
    @Test
    public void serverDownShowsRetry() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.await(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        splash.findViewById(R.id.btnNext).performClick();
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog() + " " + SplashTest.dialogTexts(), SplashTest.dialogTexts().contains(splash.getString(R.string.repeat)));
    }
}
