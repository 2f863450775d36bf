/*
 * Starts the app through the splash, opens the TEAM section and checks its two-page pager of the
 * first and youth squads. It then opens players' PersonActivity screens on their stats tab. The
 * stats helper does the click, the intent check, the build and the tab switch, so the player's
 * card must be shown on the pager's current page when it is called.
 */
package com.brarolia.ui.screens.team;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.person.PersonActivity;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The team's pages list their players; a player's page shows his stats (none for a youth player). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TeamAndPlayerTest {
    @Rule public Backend backend = new Backend();

    /** Opens the player's card on the team page and then his stats tab; returns the page's texts. */
    private static List<String> stats(View page, String player, String expected) throws Exception {
        AppDriver.click(page, player);
        Intent intent = AppDriver.next();
        assertEquals(PersonActivity.class.getName(), intent.getComponent().getClassName());
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class, intent).setup().get();
        View content = person.findViewById(R.id.content_recycler);
        ((View) AppDriver.find(content, person.getString(R.string.tab_instat)).getParent()).performClick();
        // Fails here if the expected text does not appear on the stats tab.
        assertNotNull(AppDriver.find(content, expected));
        return AppStart.texts(content);
    }

    @Test
    public void teamListsPlayersWhosePagesShowTheirStats() throws Exception {
        // With the language prompt off, the splash leads straight to MainActivity.
        BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        MainActivity main = AppDriver.throughSplash().get();
        TeamFragment team = AppDriver.openSection(main, "TEAM", TeamFragment.class);
        ViewPager pager = team.getView().findViewById(R.id.team_view_pager);
        assertNotNull(AppDriver.find(pager, "Artem \nSokolov"));
        assertEquals("First team", pager.getAdapter().getPageTitle(0));
        assertEquals("Youth team", pager.getAdapter().getPageTitle(1));
        List<String> texts = AppStart.texts(pager.getChildAt(0));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Goalkeepers", "Ivan \nPetrov", "Forwards", "Coaches", "Head coach")));

        List<String> stats = stats(pager, "Artem \nSokolov", "900"); // minutes; 12 games, 4 goals, a goal each 225 minutes
        assertTrue(stats.toString(), stats.containsAll(java.util.Arrays.asList("12", "900", "4", "225")));

        // Switching to the second page puts the youth squad's cards on screen for the next click.
        pager.setCurrentItem(1);
        // For a youth player the stats tab shows the no_person_instat message in place of figures.
        assertTrue(stats(pager, "Denis \nOrlov", main.getString(R.string.no_person_instat)).contains(main.getString(R.string.no_person_instat)));
    }
}
