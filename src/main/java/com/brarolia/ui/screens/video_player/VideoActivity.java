/*
 * Plays one MaterialModel taken from the intent. onCreate hands the model to
 * VideoActivityPresenter and requests data. The presenter answers through onPlayerInfoReady, which
 * sets the title and shows the player via VideoNavigator. A FullscreenChangeEvent from the event
 * bus locks the orientation through RotateListener. Every orientation change then shows or hides
 * the system UI, app bar and content list: portrait shows them, anything else hides them.
 */
package com.brarolia.ui.screens.video_player;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFullscreenActivity;
import com.brarolia.ui.screens.match.adapters.MatchAdapter;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video_player.events.FullscreenChangeEvent;
import com.brarolia.ui.screens.video_player.interfaces.VideoInterface;
import com.brarolia.ui.screens.video_player.navigators.VideoNavigator;
import com.brarolia.ui.screens.video_player.presenters.VideoActivityPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * A video: the player above its description. Turning the phone, or the player's fullscreen button,
 * switches to landscape with the player alone.
 */
@Layout(id = R.layout.video_activity, title = R.string.screen_video)
public class VideoActivity extends BaseFullscreenActivity implements VideoInterface {

    @Inject
    @Presenter
    VideoActivityPresenter presenter;

    @Navigator
    VideoNavigator navigator = new VideoNavigator();

    @RecyclerAdapter
    MatchAdapter adapter = new MatchAdapter();

    private RotateListener rotateListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rotateListener = new RotateListener(this);
        MaterialModel model = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // A null model ends the screen before the presenter is touched.
        if (model == null) {
            finish();
            return;
        }
        presenter.setVideoModel(model);
        presenter.getData();
    }

    @Override
    public void onPlayerInfoReady(MaterialModel videoModel) {
        setTitle(videoModel.getTitle());
        navigator.showPlayer(videoModel, true);
    }

    @Subscribe
    public void onFullscreenChangeEvent(FullscreenChangeEvent event) {
        // The event's flag picks the lock: true locks landscape, false locks portrait.
        if (event.isFullscreen()) rotateListener.setLandscapeAndLock();
        else rotateListener.setPortraitAndLock();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than portrait, undefined included, counts as landscape here and
        // hides the surrounding UI.
        boolean portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        showSystemUI(portrait);
        setAppBarVisible(portrait);
        contentRecycler.setVisibility(portrait ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is active only while resumed; onPause disables it before super, mirroring
        // this call.
        rotateListener.enable();
    }

    @Override
    protected void onPause() {
        rotateListener.disable();
        super.onPause();
    }
}
