/*
 * Opens a PoiModel from the "extra_model" intent extra and uses it for the screen title. It then
 * adds two items, a parallax head and a description, to the full-screen list backed by a
 * MatchAdapter.
 */
package com.brarolia.ui.screens.poi;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFullscreenActivity;
import com.brarolia.ui.screens.match.adapters.MatchAdapter;
import com.brarolia.ui.screens.material.models.DescriptionPM;
import com.brarolia.ui.screens.material.models.ParallaxHeadPM;
import com.brarolia.ui.screens.poi.models.PoiModel;

import org.parceler.Parcels;

/**
 * A point of interest of the stadium: its map and its description.
 */
@Layout(id = R.layout.fullscreen_activity)
public class PoiActivity extends BaseFullscreenActivity {

    @RecyclerAdapter
    MatchAdapter adapter = new MatchAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PoiModel poi = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // Without a model the screen closes before any title or item is set.
        if (poi == null) {
            finish();
            return;
        }
        setTitle(poi.getTitle());
        // The head item is added before the description item.
        onPostAdded(new ParallaxHeadPM(poi));
        onPostAdded(new DescriptionPM(poi));
    }
}
