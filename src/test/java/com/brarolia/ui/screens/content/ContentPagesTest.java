/*
 * Drives the app from the splash to the main screen and opens three content lists in turn: the
 * about pages from the drawer, the FAQ from the profile section and the store's FAQ. Each click
 * starts a ContentActivity. pages() builds that activity from the started intent and returns every
 * text in its window. The tests then compare those texts in order: the screen title first, then
 * each entry's heading and body.
 */
package com.brarolia.ui.screens.content;

import android.content.Intent;
import android.view.View;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.profile.ProfileFragment;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.store.StoreFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The about pages from the drawer, the FAQ from the profile and the store's FAQ from its showcase, each in its order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ContentPagesTest {
    @Rule public Backend backend = new Backend();

    /**
     * Asserts the intent targets ContentActivity and that the first expected entry is found in the
     * recycler, and only then reads the whole window. A wrong screen or a missing list therefore
     * fails here, not as a mismatched text list.
     */
    private static List<String> pages(Intent intent, String first) throws InterruptedException {
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        View list = content.findViewById(com.brarolia.mobile.R.id.content_recycler);
        assertNotNull(AppDriver.find(list, first));
        List<String> texts = AppStart.texts(content.getWindow().getDecorView());
        return texts;
    }

    @Test
    public void aboutAndFaqsShowTheirPages() throws Exception {
        // The language-selection flag is cleared before the splash is driven.
        BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        MainActivity main = AppDriver.throughSplash().get();

        AppDriver.drawer(main, "ABOUT");
        // Expected order: the title from string resources, then heading and body pairs in the
        // order served.
        assertEquals(Arrays.asList(main.getString(R.string.screen_about), "Club history", "Founded in 1922.",
                "Stadium history", "Built in 2002."), pages(AppDriver.next(), "Club history"));

        // The same main activity is reused for all three lists; each section is opened from it.
        ProfileFragment profile = AppDriver.openSection(main, "PROFILE", ProfileFragment.class);
        AppDriver.click(profile.getView(), "FAQ");
        assertEquals(Arrays.asList(main.getString(R.string.screen_faq), "How do I get my loyalty card?", "At the stadium's ticket office.",
                "How do I change my phone number?", "Write to the helpdesk."), pages(AppDriver.next(), "How do I get my loyalty card?"));

        // The store's FAQ is reached by clicking the frequent_questions string shown in the
        // store's view.
        StoreFragment store = AppDriver.openSection(main, "STORE", StoreFragment.class);
        AppDriver.click(store.getView(), main.getString(R.string.frequent_questions));
        assertEquals(Arrays.asList(main.getString(R.string.screen_faq), "How long does delivery take?", "Three to five days."),
                pages(AppDriver.next(), "How long does delivery take?"));
    }
}
