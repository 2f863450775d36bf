/*
 * Runs the app through the splash to MainActivity against the Backend rule, then reads every text
 * of the home feed's recycler. The feed helper waits for a known headline before it collects
 * texts, and both tests use it. The first test checks the sections, waits until the database holds
 * the feed the presenter stored, stops the backend and reopens the main section to see that stored
 * feed with an error toast. The second test scrolls to the end of the feed and checks the view
 * intents that sponsor logos start.
 */
package com.brarolia.ui.screens.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.DatabaseWorker;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.news.NewsFragment;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home feed's sections from the main page (kept for when the network fails), and the sponsors' links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeFeedTest {
    /**
     * The rule serves the app's requests in each test; the first test ends it early by calling its
     * after() itself.
     */
    @Rule public Backend backend = new Backend();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Language selection is switched off before the splash runs, so the flow reaches the main
        // screen without stopping at a language choice.
        BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        // throughSplash gives an activity controller; get() takes the started MainActivity, which
        // both tests and the feed helper read from.
        main = AppDriver.throughSplash().get();
    }

    private List<String> feed() throws InterruptedException {
        RecyclerView recycler = main.findViewById(R.id.posts_recycler_view);
        // The headline is looked up first, so texts are read only once the loaded feed is bound
        // and not from a still empty list.
        AppDriver.find(recycler, "Season opener on Saturday");
        List<String> texts = new ArrayList<>();
        // This overload fills the given list with the texts found under the recycler.
        AppStart.texts(recycler, texts);
        return texts;
    }

    @Test
    public void feedShowsItsSectionsAndTheCachedOnesWhenOffline() throws Exception {
        List<String> texts = feed();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Season opener on Saturday",
                "Training resumes after the break", "Ticket sales open for the derby", "Academy team wins the cup")));

        DatabaseWorker db = BraroliaApp.getAppScope().getInstance(DatabaseWorker.class);
        // Waits until the "cash" store holds a "main" entry; if the backend went away before that,
        // there would be no stored feed for the reopened section to fall back on.
        AppStart.await(() -> db.read("cash", "main", null) != null);
        backend.after(); // the network goes: the section opened again shows the feed the presenter cached
        // Switching to NEWS and back to MAIN builds the main section again, so it requests its
        // feed again and that request now fails.
        AppDriver.openSection(main, "NEWS", NewsFragment.class);
        AppDriver.openSection(main, "MAIN", MainFragment.class);
        assertTrue(feed().contains("Academy team wins the cup"));
        // The failed request still shows the request_error toast while the stored items stay
        // visible.
        assertEquals(main.getString(R.string.request_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sponsorLogoOpensItsSite() throws Exception {
        feed();
        RecyclerView recycler = main.findViewById(R.id.posts_recycler_view);
        // The sponsors row sits at the end of the feed, so scrolling to the last adapter position
        // is what makes its views get created.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        // Binding happens after the scroll, so the logo view is awaited instead of being looked up
        // at once.
        AppStart.await(() -> main.findViewById(R.id.ivAllSponsorsNike) != null);
        assertNotNull(AppDriver.find(recycler, main.getString(R.string.post_title_sponsors)));
        main.findViewById(R.id.ivAllSponsorsNike).performClick();
        // AppDriver.next returns the next intent the app started; here it must be a plain
        // ACTION_VIEW for the sponsor's site.
        Intent site = AppDriver.next();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.nike.com/ru/", site.getDataString());
        // The query part of the second link must reach the intent's data unchanged.
        main.findViewById(R.id.ivAllSponsorsLaufenn).performClick(); // a link with a query
        assertEquals("https://www.laufenn.com/ru/front/ru_front/sfit.do"
                + "?utm_source=website&utm_medium=cpm&utm_campaign=project_website_brarolia", AppDriver.next().getDataString());
    }
}
