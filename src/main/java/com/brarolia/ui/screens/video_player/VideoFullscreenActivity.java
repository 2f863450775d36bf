/*
 * Shows a MaterialModel from the intent in a player alone, landscape only, with the system UI
 * hidden. Any FullscreenChangeEvent closes it.
 */
package com.brarolia.ui.screens.video_player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video_player.events.FullscreenChangeEvent;
import com.brarolia.ui.screens.video_player.navigators.VideoNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * A stream in landscape with nothing but the player; its fullscreen button closes it.
 */
@Layout(id = R.layout.video_fullscreen_activity)
public class VideoFullscreenActivity extends BaseActivity {

    @Navigator
    VideoNavigator navigator = new VideoNavigator();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialModel model = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        if (model == null) {
            finish();
            return;
        }
        // Sensor landscape follows the device between both landscape sides but never turns to
        // portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        showSystemUI(false);
        // The player is added only on first creation; after recreation it is restored rather than
        // added twice.
        if (savedInstanceState == null) navigator.showPlayer(model, true);
    }

    @Subscribe
    public void onFullscreenChangeEvent(FullscreenChangeEvent event) {
        // The event's flag is not read, so either value finishes the screen.
        finish();
    }
}
