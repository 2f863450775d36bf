package com.brarolia.ui.screens;

import android.content.Intent;

import com.brarolia.R;
import com.brarolia.ui.screens.base.PresenterBase;
import com.brarolia.ui.screens.contentInfo.ContentInfoActivity;
import com.brarolia.ui.screens.contentInfo.ContentInfoFragment;
import com.brarolia.ui.screens.contentInfo.model.ContentExtra;
import com.brarolia.ui.screens.matchArchive.MatchArchiveActivity;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.videoRubric.VideoRubricActivity;
import com.brarolia.ui.screens.videoRubric.VideoRubricFragment;
import com.brarolia.ui.screens.videoRubric.model.VideoExtra;
import com.brarolia.ui.screens.video_player.ExoPlayerFragment;
import com.brarolia.ui.screens.video_player.VideoActivity;
import com.brarolia.ui.screens.video_player.VideoFullscreenActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brarolia.ui.screens.ScreenKeys.assertBound;
import static com.brarolia.ui.screens.ScreenKeys.frame;
import static com.brarolia.ui.screens.ScreenKeys.open;

/**
 * Each screen opened from its navigator key, as the app opens it: its layout is inflated and its
 * presenter is bound to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenKeysPart1Test {

    @Test
    public void matchArchiveBindsItsPresenter() throws Exception {
        assertBound(open("match_archive_activity", null, MatchArchiveActivity.class));
    }

    @Test
    public void videoBindsItsPresenter() throws Exception {
        MaterialModel model = new MaterialModel();
        model.setTitle("Video");
        model.setStreamUrl("http://127.0.0.1/stream.m3u8");
        model.setHostingId("1");
        VideoActivity activity = open("video_activity", model, VideoActivity.class);
        assertBound(activity);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.player_container) instanceof ExoPlayerFragment);
    }

    @Test
    public void fullscreenVideoShowsThePlayer() {
        MaterialModel model = new MaterialModel();
        model.setStreamUrl("http://127.0.0.1/stream.m3u8");
        VideoFullscreenActivity activity = open("video_fullscreen_activity", model, VideoFullscreenActivity.class);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.player_container) instanceof ExoPlayerFragment);
    }

    @Test
    public void videoRubricBindsItsPresenter() throws Exception {
        VideoRubricActivity activity = open("video_rubric_activity", new VideoExtra("Rubric", 1L), VideoRubricActivity.class);
        VideoRubricFragment fragment = (VideoRubricFragment) frame(activity);
        assertNotNull(((PresenterBase<?>) fragment.rubricPresenter).getView());
    }

    @Test
    public void contentInfoBindsItsPresenter() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContentInfoActivity.class)
                .putExtra("extra_data", new ContentExtra("1", "about"));
        ContentInfoActivity activity = Robolectric.buildActivity(ContentInfoActivity.class, intent).setup().get();
        ContentInfoFragment fragment = (ContentInfoFragment) frame(activity);
        assertNotNull(((PresenterBase<?>) fragment.infoPresenter).getView());
    }

    @Test
    public void intentActivityKnowsOnlyOwnLinks() {
        assertNull(IntentActivity.getPath("http://elsewhere.example/news/a"));
    }
}
