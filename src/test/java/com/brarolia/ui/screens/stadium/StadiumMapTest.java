/*
 * Opens the STADION section from the main screen, then follows its map entry to MapActivity and a
 * marker's info window to PoiActivity, checking each screen's content from the backend. The map is
 * replaced by ShadowMapView, whose static map records markers by title and can open an info window
 * by title.
 */
package com.brarolia.ui.screens.stadium;

import android.content.Intent;
import android.view.View;

import com.brarolia.AppDriver;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.ShadowMapView;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.map.MapActivity;
import com.brarolia.ui.screens.poi.PoiActivity;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The stadium page, its map with the points of interest (a stand-in map: ShadowMapView) and a point's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class StadiumMapTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void stadiumMapOpensItsPoints() throws Exception {
        // The language question is switched off so the splash goes straight to the main screen.
        BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        MainActivity main = AppDriver.throughSplash().get();
        StadiumFragment stadium = AppDriver.openSection(main, "STADION", StadiumFragment.class);
        View page = stadium.getView().findViewById(R.id.stadion_recycler);
        assertNotNull(AppDriver.find(page, "Getting to the arena"));

        // The map row is found by its localized label.
        AppDriver.click(page, main.getString(R.string.screen_map));
        Intent map = AppDriver.next();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // Building MapActivity from the captured intent is what fills ShadowMapView.map with the
        // markers.
        Robolectric.buildActivity(MapActivity.class, map).setup();
        // The marker titles are compared as an ordered list, so they must come out in the order
        // the map received them.
        assertEquals(Arrays.asList("Gate A", "Club shop"), new ArrayList<>(ShadowMapView.map.markers.keySet()));

        // Opening a marker's info window must start PoiActivity for that point.
        ShadowMapView.map.openInfoWindow("Gate A");
        Intent point = AppDriver.next();
        assertEquals(PoiActivity.class.getName(), point.getComponent().getClassName());
        PoiActivity poi = Robolectric.buildActivity(PoiActivity.class, point).setup().get();
        // The point's name becomes the activity title; the body rows hold its description and
        // opening hours.
        assertEquals("Gate A", poi.getTitle().toString());
        assertNotNull(AppDriver.find(poi.findViewById(R.id.content_recycler), "Entrance to the east stand."));
        assertNotNull(AppDriver.find(poi.findViewById(R.id.content_recycler), "From 17:00 on match days"));
    }
}
