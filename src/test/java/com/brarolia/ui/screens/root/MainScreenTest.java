/*
 * Runs the whole app under Robolectric against the Backend rule: it signs in through the backend's
 * password endpoint, passes the splash, and opens the main screen. It then checks that the drawer
 * and the bottom bar list exactly the navigation ids of the current config. Finally it checks that
 * picking items swaps the fragment in main_frame or starts ContentActivity. The h1200dp qualifier
 * keeps every drawer row laid out, so a view holder exists for each adapter position.
 */
package com.brarolia.ui.screens.root;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.models.AuthData;
import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.navigation.bottombar.BottomBarItemView;
import com.brarolia.ui.navigation.materialdrawer.DrawerItemPost;
import com.brarolia.ui.screens.content.ContentActivity;
import com.brarolia.ui.screens.news.NewsFragment;
import com.brarolia.ui.screens.profile.ProfileFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The drawer and the bottom bar come from the config and open their sections; the drawer shows the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class MainScreenTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void menusOpenSectionsAndTheDrawerShowsTheProfile() throws Exception {
        PreferenceRepository prefs = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
        // With the language question switched off, the splash goes straight on to the main screen.
        prefs.setNeedSelectLanguage(false);
        // The token comes from the backend's real auth answer, so later requests are made as this
        // user.
        prefs.setToken(new JSONObject(Backend.call("POST", "/api/user/authPassword",
                "{\"phone\":\"79990000001\",\"password\":\"secret\"}")).getString("token"));
        prefs.setAuthData(new AuthData("79990000001", "secret")); // as the login stores it
        MainActivity main = AppDriver.throughSplash().get();
        com.brarolia.data.models.api.config.Config config = BraroliaApp.getCurrentConfig();

        RecyclerView drawer = AppDriver.openDrawer(main);
        AppDriver.find(drawer, "Fan"); // the header shows the profile

        List<String> expected = ids(config.getMainNav());
        // The drawer shows the config's main navigation first, followed by these three fixed
        // entries in this order.
        expected.addAll(Arrays.asList("SETTINGS", "HELP", "ABOUT"));
        List<String> drawerIds = new ArrayList<>();
        // Position 0 is the header checked above, so the loop starts at 1; any later row that is
        // not a DrawerItemPost fails the cast.
        for (int i = 1; i < drawer.getAdapter().getItemCount(); i++) {
            drawerIds.add(((DrawerItemPost) drawer.findViewHolderForAdapterPosition(i)).getNavItem().getId());
        }
        assertEquals(expected, drawerIds);

        ViewGroup bar = main.findViewById(R.id.bottom_bar_items_container);
        List<String> barIds = new ArrayList<>();
        // The bar's children must carry the bottom navigation ids in the same order as the config.
        for (int i = 0; i < bar.getChildCount(); i++) barIds.add(((BottomBarItemView) bar.getChildAt(i)).getBarItemId());
        assertEquals(ids(config.getBottomNav()), barIds);

        AppDriver.drawer(main, "NEWS");
        // The section fragment is swapped in after the click returns, so the test waits for it.
        AppStart.await(() -> section(main) instanceof NewsFragment);

        // barIds was built in child order, so an id's index is also the child index of its view.
        bar.getChildAt(barIds.indexOf("PROFILE")).performClick();
        AppStart.await(() -> section(main) instanceof ProfileFragment);

        AppDriver.drawer(main, "ABOUT");
        // About starts ContentActivity instead of swapping a section; AppDriver.next gives the
        // intent that was started.
        assertEquals(ContentActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    private static List<String> ids(List<NavItem> items) {
        List<String> ids = new ArrayList<>();
        for (NavItem item : items) ids.add(item.getId());
        return ids;
    }

    private static Fragment section(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }
}
